/*
 * A caller's action run when the user picks a dialog button (see DialogResultListener).
 */
package app.activity;

public interface OnResultCallback {
    void onResult();
}
