/*
 * Returns the SharedPreferences store with the fixed alert framework name. It is looked up from
 * the holder's context each time invoke runs, so it can back a lazily initialised property.
 */
package app.activity;

import android.content.Context;

public final class AlertFrameworkPreferencesSupplier extends Lambda implements Function0 {
    public final AlertFrameworkHolder holder;

    public AlertFrameworkPreferencesSupplier(AlertFrameworkHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        Context context = this.holder.context;
        return SharedPreferencesFactory.getSharedPreferences(context, "com.syrinex_alert_framework_preferences");
    }
}
