/*
 * A spring's stiffness (tension) and damping (friction), as the spring animator integrates them.
 */
package app.activity;

public class SpringConfig {
    public final double tension;
    public final double friction;

    public SpringConfig(double tension, double friction) {
        this.tension = tension;
        this.friction = friction;
    }
}
