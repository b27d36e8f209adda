/*
 * The clock of the join-request view model: when an admin answered a request.
 */
package app.activity;

public class TimeProvider {
    public long now() {
        return System.currentTimeMillis();
    }
}
