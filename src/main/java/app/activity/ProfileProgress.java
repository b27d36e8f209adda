/* Which profile edit is under way (state) and its step. */
package app.activity;

public class ProfileProgress {
    public int state;
    public int step;

    public void setState(int state, int step) {
        this.state = state;
        this.step = step;
    }
}
