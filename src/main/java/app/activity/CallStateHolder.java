/*
 * The call screen's state holder; told when the call view's bottom edge moved.
 */
package app.activity;

public interface CallStateHolder {
    void onSizeChanged();
}
