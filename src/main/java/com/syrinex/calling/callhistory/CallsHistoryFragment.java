/*
 * The home screen's Calls tab.
 */
package com.syrinex.calling.callhistory;

import androidx.fragment.app.Fragment;

public class CallsHistoryFragment extends Fragment {
    // Contact changes (ActionDispatcher 2): the calls list, whose filter (a FilterHelper) is reset.
    public android.widget.Filterable adapter;
}
