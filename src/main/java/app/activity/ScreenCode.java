/*
 * The name a screen gives itself (ScreenCodeProvider); ScreenCodes holds the shared ones.
 */
package app.activity;

public final class ScreenCode {
    public final String name;

    public ScreenCode(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
