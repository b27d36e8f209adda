/*
 * Add participants, shown in group info for an admin: the contact picker in multi-select (as many
 * as the group has room for) and an add button. Add sends the picked users to the relay as the
 * group's new members, then hands the list back to group info as the fragment result
 * "AddParticipantSuccess" (AddParticipantSuccessDispatcher).
 */
package com.syrinex.group;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.syrinex.R;
import com.syrinex.contact.picker.ContactPickerFragment;
import com.syrinex.jid.GroupJid;

import app.activity.AddParticipantSuccessDispatcher;
import app.activity.BaseActivity;
import app.activity.ChatItem;
import app.activity.FragmentResourcesHelper;
import app.activity.GeneratedComponentManager;
import app.activity.GroupStore;
import app.activity.MessageSender;
import app.activity.ProtocolClient;
import app.activity.ReactionsCache;
import app.activity.SingletonHolder;

import java.io.IOException;
import java.util.ArrayList;

public class AddParticipantRouter extends FragmentResourcesHelper {
    private static final String ARG_GID = "gid";

    public static AddParticipantRouter newInstance(String gid) {
        AddParticipantRouter router = new AddParticipantRouter();
        Bundle args = new Bundle();
        args.putString(ARG_GID, gid);
        router.setArguments(args);
        return router;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SingletonHolder graph = (SingletonHolder) ((GeneratedComponentManager) requireContext().getApplicationContext()).generatedComponent();
        String gid = requireArguments().getString(ARG_GID);
        ContactPickerFragment picker = new ContactPickerFragment();
        picker.multiSelectEnabled = true;
        picker.multiselectLimit = ((GroupStore) graph.groupStoreProvider.get()).remainingCapacity(new GroupJid(gid));
        picker.multiselectTitleRes = R.plurals.plurals0192;
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout pickerHolder = new FrameLayout(requireContext());
        pickerHolder.setId(R.id.add_participants_picker);
        root.addView(pickerHolder, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        Button add = new Button(requireContext());
        add.setId(R.id.add_participants_done);
        add.setText(R.string.add_participants_done);
        add.setOnClickListener(v -> add(graph, gid, picker));
        root.addView(add);
        getChildFragmentManager().beginTransaction().replace(R.id.add_participants_picker, picker).runOnCommit(
                () -> picker.requireView().findViewById(R.id.add_to_call_button_stub).setVisibility(View.GONE)).commit();
        return root;
    }

    /** Sends the picked users to the relay; once it took them, reports them to group info. */
    private void add(SingletonHolder graph, String gid, ContactPickerFragment picker) {
        ArrayList<String> users = new ArrayList<>();
        for (ChatItem jid : picker.selectedContacts) {
            users.add(jid.getRawString());
        }
        String me = (String) ReactionsCache.getMe((BaseActivity) requireActivity());
        ProtocolClient client = (ProtocolClient) graph.protocolClientProvider.get();
        AddParticipantSuccessDispatcher done = new AddParticipantSuccessDispatcher(this);
        MessageSender.NETWORK.execute(() -> {
            try {
                client.groupAction(me, gid, "add", users.toArray(new String[0]));
                new Handler(Looper.getMainLooper()).post(() -> done.invoke(users));
            } catch (IOException e) {
                // Not sent: nothing is reported and the picked users stay picked.
            }
        });
    }
}
