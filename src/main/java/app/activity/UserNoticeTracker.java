/* Records what the user did with a user notice: the event per notice id and a dismissal time. */
package app.activity;

import android.content.SharedPreferences;

public class UserNoticeTracker {
    public final UserNoticeStore store;

    public UserNoticeTracker(UserNoticeStore store) {
        this.store = store;
    }

    public void track(int noticeId, int event) {
        store.prefs.edit().putInt("user_notice_event_" + noticeId, event).apply();
    }

    public void trackDismiss(long time) {
        store.prefs.edit().putLong("user_notice_dismissed_" + store.getNoticeId(), time).apply();
    }

    /** The notice being shown, kept in preferences. */
    public static class UserNoticeStore {
        public final SharedPreferences prefs;

        public UserNoticeStore(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public int getNoticeId() {
            return prefs.getInt("user_notice_id", 0);
        }
    }
}
