/*
 * A callback for a result: of any kind (a dialog spec, FcsSheetResultCallback) or a success flag
 * (MediaViewPostCallback). Each implementer overrides the one it takes; a flag reaches
 * onResult(Object) boxed unless onResult(boolean) is overridden.
 */
package app.activity;

public interface ResultCallback {
    default void onResult(Object result) {
    }

    default void onResult(boolean success) {
        onResult((Object) success);
    }
}
