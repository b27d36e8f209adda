/*
 * A configuration that applies itself to a screen's content view (MediaUriList.applyConfigValue).
 */
package app.activity;

import android.view.View;

public interface ConfigHolder {
    void apply(View contentView);
}
