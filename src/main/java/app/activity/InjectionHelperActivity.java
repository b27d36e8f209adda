/* Screen helpers: the popup's message listener, the user's own jid. */
package app.activity;

import com.syrinex.jid.PhoneUserJid;
import com.syrinex.notification.PopupNotification;

public class InjectionHelperActivity {
    public static void addPopupListener(PopupNotification popup, Object listener) {
        if (listener != null) {
            popup.listeners.add(String.valueOf(listener));
        }
    }

    public static PhoneUserJid getMeJid(BaseActivity activity) {
        return activity.meManager.phoneUserJid;
    }
}
