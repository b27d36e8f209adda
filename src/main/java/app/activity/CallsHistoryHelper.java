/*
 * Outlined helper of the Calls tab: after its filter is reset, the tab's menu (its search) is made
 * again.
 */
package app.activity;

import com.syrinex.calling.callhistory.CallsHistoryFragment;

public final class CallsHistoryHelper {
    private CallsHistoryHelper() {
    }

    public static void onFilterReset(CallsHistoryFragment fragment) {
        if (fragment.isAdded()) {
            fragment.requireActivity().invalidateOptionsMenu();
        }
    }
}
