/*
 * The base screen's view model: it remembers the night-mode bits of the configuration the
 * screen was built with (uiMode, set by the screen in onCreate). Each configuration the screen
 * passes on sets theme: 1 when its night-mode bits differ (the observing screen then recreates
 * itself), 0 when they match. The recreated screen shares this view model and passes its
 * configuration in onStart, before it observes actively, so it sees 0 and is not recreated again.
 */
package app.activity;

import android.content.res.Configuration;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ActivityViewModel extends ViewModel {
    public final MutableLiveData<Integer> theme = new MutableLiveData<>();
    public int uiMode;

    public ActivityViewModel() {
    }

    public void onConfigurationChanged(Configuration configuration) {
        int mode = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (mode != uiMode) {
            uiMode = mode;
            theme.setValue(1);
        } else {
            theme.setValue(0);
        }
    }
}
