/*
 * A value that may not be there yet (an Optional): isReady tells whether it is, get hands it out.
 */
package app.activity;

public class Eligibility {
    public Object value;

    public boolean isReady() {
        return value != null;
    }

    public Object get() {
        return value;
    }
}
