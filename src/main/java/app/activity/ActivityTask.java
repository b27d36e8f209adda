/*
 * Work that a screen posts to run later, the code choosing what is done:
 * 14 - take the screen's progress dialog down (BaseActivity2.showProgress(messageRes, delayMs)
 *      shows one for delayMs; scheduleContentRefresh ends the current one after 300 ms).
 */
package app.activity;

public final class ActivityTask implements Runnable {
    public final Object owner;
    public final int code;

    public ActivityTask(Object owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void run() {
        switch (code) {
            case 14:
                ((BaseActivity2) owner).dismissProgress();
                break;
            default:
                break;
        }
    }
}
