/*
 * The app's main preferences (the default SharedPreferences file), as screens hold them
 * (BaseActivity2.waSharedPreferences); AppUtils.getEditor edits them.
 */
package app.activity;

import android.content.Context;
import android.content.SharedPreferences;

public class VoiceNoteConfig {
    public final SharedPreferences prefs;

    public VoiceNoteConfig(Context context) {
        this.prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** The count stored under "count" in these preferences; 0 until one is stored. */
    public int getCount() {
        return prefs.getInt("count", 0);
    }
}
