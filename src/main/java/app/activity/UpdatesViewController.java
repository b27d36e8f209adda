/*
 * The Updates tab's view controller: its list adapter (with the banner controller), through which
 * UpdatesBannerTypeAction switches the share banner.
 */
package app.activity;

import com.syrinex.updates.ui.adapter.UpdatesAdapter;

public class UpdatesViewController {
    public final UpdatesAdapter adapter;

    public UpdatesViewController(UpdatesAdapter adapter) {
        this.adapter = adapter;
    }
}
