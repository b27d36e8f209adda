/*
 * The alert framework's state on the device, in its own preferences (AlertFrameworkPreferencesSupplier):
 * the ids of the alerts the user has seen.
 */
package app.activity;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AlertFrameworkHolder {
    public final Context context;

    public AlertFrameworkHolder(Context context) {
        this.context = context;
    }

    public SharedPreferences prefs() {
        return (SharedPreferences) new AlertFrameworkPreferencesSupplier(this).invoke();
    }

    /** Keeps the shown alerts as seen. */
    public void markSeen(List<AlertCard> cards) {
        Set<String> seen = new HashSet<>(prefs().getStringSet("seen_alerts", new HashSet<>()));
        for (AlertCard card : cards) {
            seen.add(card.id);
        }
        prefs().edit().putStringSet("seen_alerts", seen).apply();
    }
}
