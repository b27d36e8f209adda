/*
 * Reads boolean config key 5611 from the activity's abProps, which it reaches by casting to
 * BaseActivity2, and returns it boxed.
 */
package app.activity;

import com.syrinex.settings.SettingsCallingPrivacyActivity;

public final class SettingsCallingPrivacyExperimentSupplier extends Lambda implements Function0 {
    public final SettingsCallingPrivacyActivity activity;

    public SettingsCallingPrivacyExperimentSupplier(SettingsCallingPrivacyActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        Object value = ConfigReader.getBooleanConfig(((BaseActivity2) this.activity).abProps, 5611);
        return value;
    }
}
