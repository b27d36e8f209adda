/*
 * Stand-in for the chat-migration service: the app's MigrationManager. The state is kept in the
 * app's main preferences ("migration_state"; STATE_NONE while no move has been started); stateData
 * carries the state changes of a move under way to the screens that observe it. Moving data
 * between devices is an outside service: nothing here starts one.
 */
package app.activity;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

public class MigrationManagerImpl extends MigrationManager {
    public static final String PREF_STATE = "migration_state";
    public static final int STATE_NONE = -1;

    public final SharedPreferences prefs;
    public final MutableLiveData<Integer> stateData = new MutableLiveData<>();

    public MigrationManagerImpl(Context context) {
        this.prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    @Override
    public int getMigrationState() {
        return prefs.getInt(PREF_STATE, STATE_NONE);
    }
}
