/*
 * Makes the app's springs (the Rebound SpringSystem's part).
 */
package app.activity;

public final class SpringAnimatorFactory {
    private static final SpringAnimatorFactory INSTANCE = new SpringAnimatorFactory();

    public static SpringAnimatorFactory getInstance() {
        return INSTANCE;
    }

    public SpringAnimator create() {
        return new SpringAnimator();
    }
}
