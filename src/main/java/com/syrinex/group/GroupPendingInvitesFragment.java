/*
 * List of a group's pending invites. The screen component gives it the view mode helper, list
 * state, locale, sync dialogs and the screen's view model factory (injectPendingInvites).
 */
package com.syrinex.group;

import app.activity.ListState;
import app.activity.LocaleHelper;
import app.activity.PendingInvitesViewModelFactory;
import app.activity.SyncDialogs;
import app.activity.ViewModeHelper;

import androidx.fragment.app.Fragment;

public class GroupPendingInvitesFragment extends Fragment {
    public PendingInvitesViewModelFactory viewModelFactory;
    public SyncDialogs syncDialogs;
    public ListState listState;
    public ViewModeHelper viewModeHelper;
    public LocaleHelper localeHelper;
}
