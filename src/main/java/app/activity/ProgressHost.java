/*
 * A screen that shows the app's progress spinner: a progress dialog and a small progress bar in
 * its action bar.
 */
package app.activity;

public interface ProgressHost {
    void showProgressWithTitle(int titleRes, int messageRes);

    void updateProgressMessage(String message);

    void dismissProgress();

    void setProgressVisible(boolean visible);
}
