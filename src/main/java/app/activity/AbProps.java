/*
 * The app's AB props (server-set experiment flags) of the app graph, made once per app by
 * SingletonHolder.abPropsProvider; dialogAbPropsProvider hands on the same instance. Screens,
 * fragments and helpers hold it; the flag readers are added by the code that reads them.
 * It is the ScrollState that BaseActivity2 holds as abProps. At start (HomeActivity) the flags the
 * server publishes are fetched into the local preferences "ab_props" (fetch): flag n is on when it
 * is stored as true under "flag_n", so with nothing published every flag is off; string prop n is
 * stored under "prop_n" (null when unset).
 */
package app.activity;

import android.content.Context;
import android.content.SharedPreferences;

public class AbProps extends ScrollState {
    /** Stores each flag the server publishes, a number (non-zero for on), as flag_n and config_n. */
    public void fetch(ProtocolClient client) {
        MessageSender.NETWORK.execute(() -> {
            try {
                SharedPreferences.Editor store = preferences.edit();
                for (String[] flag : client.fetchFlags()) {
                    store.putBoolean("flag_" + flag[1], !"0".equals(flag[2])).putInt("config_" + flag[1], Integer.parseInt(flag[2]));
                }
                store.apply();
            } catch (java.io.IOException e) {
                // Offline: the flags stay as stored.
            }
        });
    }

    public final SharedPreferences preferences;

    public AbProps(Context context) {
        this.preferences = context.getSharedPreferences("ab_props", Context.MODE_PRIVATE);
    }

    @Override
    public boolean getFlag(int code) {
        return preferences.getBoolean("flag_" + code, false);
    }

    public String getString(int code) {
        return preferences.getString("prop_" + code, null);
    }

    // Forward picker part: the flag and number readers the pickers' loaders use.
    public boolean getBoolean(int code) {
        return getFlag(code);
    }

    /** Flag code of the experiment set (AbProps keeps DEFAULT only). */
    public boolean getBooleanFor(ExperimentKeys keys, int code) {
        return getFlag(code);
    }

    public int getInt(int code) {
        return ConfigReader.getInt(this, code);
    }

    // Bot discovery: a number of the experiment set.
    public int getInt(ExperimentKeys keys, int code) {
        return getInt(code);
    }

    // Stickers: a number prop (ms and the like), 0 when unset.
    public long getLong(int code) {
        return getInt(code);
    }
}
