/*
 * List of requests to join a group, for its admins (group info → pending requests; the group in
 * the argument "gid"). The screen component gives it its own adapter and the screen's view model
 * factory (injectMembershipRequests). Each row names who asks and how the admin answered; its
 * approve and reject buttons run ApprovalRequestApprover and ApprovalRequestRejecter.
 */
package com.syrinex.group;

import app.activity.AbProps;
import app.activity.ActivityComponentImpl;
import app.activity.ApprovalAction;
import app.activity.ApprovalRequestApprover;
import app.activity.ApprovalRequestRejecter;
import app.activity.ContactManager;
import app.activity.ContactPhotoLoader;
import app.activity.GlobalUi;
import app.activity.ListState;
import app.activity.MediaUriList;
import app.activity.MembershipRequestsAdapter;
import app.activity.MembershipRequestsViewModelFactory;
import app.activity.PendingRequestItem;
import app.activity.PendingRequestsViewModel;
import app.activity.ProtocolClient;
import app.activity.ReactionsCache;
import app.activity.SingletonHolder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.syrinex.R;

import java.util.Collections;
import java.util.List;

/**
 * The public fields are filled by injectMembershipRequests in onAttach; the rows are drawn from
 * the view model's items, and each answer button hands its row position to a new approver or
 * rejecter.
 */
public class GroupMembershipApprovalRequestsFragment extends Fragment {
    public MembershipRequestsViewModelFactory viewModelFactory;
    public GlobalUi globalUi;
    public ListState listState;
    public AbProps abProps;
    public MembershipRequestsAdapter membershipRequestsAdapter;
    public ContactPhotoLoader contactPhotoLoader;

    // Join requests.
    public PendingRequestsViewModel viewModel;
    private SingletonHolder singletons;

    /**
     * The group travels as a string argument; String.valueOf turns a null into the text "null".
     */
    public static GroupMembershipApprovalRequestsFragment newInstance(Object groupJid) {
        GroupMembershipApprovalRequestsFragment fragment = new GroupMembershipApprovalRequestsFragment();
        Bundle arguments = new Bundle();
        arguments.putString("gid", String.valueOf(groupJid));
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must be a MediaUriList, or the cast fails on attach.
        ActivityComponentImpl component = (ActivityComponentImpl) MediaUriList.getActivityComponent((MediaUriList) context);
        component.injectMembershipRequests(this);
        // onAttach runs before onCreateView, so singletons is ready when the view model is wired
        // there.
        singletons = component.activityCImpl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment, so each new instance placed by replace gets its own view model;
        // its fields are reassigned every time the view is built.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(PendingRequestsViewModel.class);
        viewModel.groupJid = ContactManager.jidOf(requireArguments().getString("gid"));
        viewModel.client = (ProtocolClient) singletons.protocolClientProvider.get();
        viewModel.me = (String) ReactionsCache.getMe((app.activity.BaseActivity) requireActivity());
        ListView list = new ListView(requireContext());
        list.setId(R.id.group_requests_list);
        RequestsAdapter adapter = new RequestsAdapter();
        list.setAdapter(adapter);
        // Lets single-item changes redraw the list without a new items value.
        viewModel.requestUpdater = item -> adapter.notifyDataSetChanged();
        // Tied to the view's lifecycle, so the observer goes away with the view while the fragment
        // may live on.
        viewModel.items.observe(getViewLifecycleOwner(), items -> adapter.notifyDataSetChanged());
        // Loaded only after both update paths are wired, so the first result is shown.
        viewModel.load();
        return list;
    }

    /** The requests as rows: who asks, the answer given, and the approve and reject buttons. */
    private final class RequestsAdapter extends BaseAdapter {
        private List<?> items() {
            List<?> items = viewModel.items.getValue();
            // Before load delivers a value the list is treated as empty, giving zero rows instead
            // of a null dereference.
            return items != null ? items : Collections.emptyList();
        }

        @Override
        public int getCount() {
            return items().size();
        }

        @Override
        public Object getItem(int position) {
            return items().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PendingRequestItem item = (PendingRequestItem) getItem(position);
            LinearLayout row = new LinearLayout(parent.getContext());
            TextView name = new TextView(parent.getContext());
            name.setId(R.id.group_request_name);
            // APPROVE gives the approved text, REJECT the rejected text, and no answer gives an
            // empty string, so the line reads e.g. "<jid> · approved" or just "<jid>".
            String state = item.approvalAction == ApprovalAction.APPROVE ? getString(R.string.group_request_approved)
                    : item.approvalAction == ApprovalAction.REJECT ? getString(R.string.group_request_rejected) : "";
            name.setText(item.jid.getRawString() + (state.isEmpty() ? "" : " · " + state));
            row.addView(name);
            // Buttons appear only while the request is unanswered; if sending fails, sendAction
            // resets approvalAction to null and reposts the items, so the buttons return on the
            // next redraw.
            if (item.approvalAction == null) {
                // A new approver or rejecter is made per click and given the row position, not the
                // item.
                row.addView(button(parent.getContext(), R.id.group_request_approve, R.string.group_request_approve, v -> new ApprovalRequestApprover(GroupMembershipApprovalRequestsFragment.this).invoke(position)));
                row.addView(button(parent.getContext(), R.id.group_request_reject, R.string.group_request_reject, v -> new ApprovalRequestRejecter(GroupMembershipApprovalRequestsFragment.this).invoke(position)));
            }
            return row;
        }

        private Button button(Context context, int id, int text, View.OnClickListener listener) {
            Button button = new Button(context);
            button.setId(id);
            button.setText(text);
            button.setOnClickListener(listener);
            return button;
        }
    }
}
