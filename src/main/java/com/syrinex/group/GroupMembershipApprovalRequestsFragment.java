/*
 * List of requests to join a group, for its admins. The screen component gives it its own adapter
 * and the screen's view model factory (injectMembershipRequests).
 */
package com.syrinex.group;

import app.activity.AbProps;
import app.activity.ContactPhotoLoader;
import app.activity.GlobalUi;
import app.activity.ListState;
import app.activity.MembershipRequestsAdapter;
import app.activity.MembershipRequestsViewModelFactory;

import androidx.fragment.app.Fragment;

public class GroupMembershipApprovalRequestsFragment extends Fragment {
    public MembershipRequestsViewModelFactory viewModelFactory;
    public GlobalUi globalUi;
    public ListState listState;
    public AbProps abProps;
    public MembershipRequestsAdapter membershipRequestsAdapter;
    public ContactPhotoLoader contactPhotoLoader;
}
