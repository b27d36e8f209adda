/*
 * A helper that shows its results through the app's GlobalUi. The screen component makes it bare
 * and then sets globalUi (provideCoordinatorHelper).
 */
package app.activity;

public class CoordinatorHelper {
    public GlobalUi globalUi;

    public CoordinatorHelper() {
    }
}
