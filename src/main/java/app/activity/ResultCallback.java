/*
 * Takes a result: a load's success (onResult(boolean), the media viewer's callbacks) or a sheet's
 * answer (onResult(Object), FcsSheetResultCallback). Each implementer overrides the one it takes.
 */
package app.activity;

public interface ResultCallback {
    default void onResult(boolean success) {
    }

    default void onResult(Object result) {
    }
}
