/* Calling privacy (Settings → Privacy → Calls, behind flag 5611): silence unknown callers, kept in preferences. */
package com.syrinex.settings;

import android.os.Bundle;
import android.widget.CheckBox;

import com.syrinex.R;

import app.activity.App;
import app.activity.SettingsCallingPrivacyExperimentSupplier;

public class SettingsCallingPrivacyActivity extends App {
    public static final String PREF_SILENCE = "silence_unknown_callers";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the supplier returns false, the screen finishes and returns before any view is set,
        // so it closes with nothing shown.
        if (!(Boolean) new SettingsCallingPrivacyExperimentSupplier(this).invoke()) {
            finish();
            return;
        }
        CheckBox silence = new CheckBox(this);
        silence.setId(R.id.calling_privacy_silence);
        silence.setText(R.string.calling_privacy_silence);
        // An unset preference reads as false, so unknown callers are not silenced by default.
        silence.setChecked(meManager.prefs.getBoolean(PREF_SILENCE, false));
        // Each change is written right away with apply(), so leaving the screen loses nothing.
        silence.setOnCheckedChangeListener((view, on) -> meManager.prefs.edit().putBoolean(PREF_SILENCE, on).apply());
        setContentView(silence);
    }
}
