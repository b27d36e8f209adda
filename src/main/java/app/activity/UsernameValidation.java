/* A username check's result: the username, its error string (null when valid). */
package app.activity;

public class UsernameValidation {
    public final Object state;
    public final Integer error;
    public final String username;

    public UsernameValidation(Object state, Integer error, String username) {
        this.state = state;
        this.error = error;
        this.username = username;
    }
}
