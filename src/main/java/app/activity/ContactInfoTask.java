/*
 * Contact info screen work posted on the main thread (ChatInfoListener kind 0): 40 when its contact
 * was saved or changed, 39 when it was removed; either way the screen shows the contact as stored
 * now.
 */
package app.activity;

import com.syrinex.chatinfo.ContactInfoActivity;

public class ContactInfoTask implements Runnable {
    private final ContactInfoActivity activity;
    private final int code;

    public ContactInfoTask(ContactInfoActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void run() {
        if (code == 39 || code == 40) {
            activity.refreshContact();
            activity.refreshAbout();
            activity.headerRef.refresh();
        }
    }
}
