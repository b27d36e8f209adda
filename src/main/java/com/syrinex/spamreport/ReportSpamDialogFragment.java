/*
 * Reports a chat as spam, from the chat's menu. Its arguments: the chat ("jid"), the entry point
 * ("flow", required), whether blocking also deletes the chat, whether its host (a Host) is told
 * when it is done, whether home opens afterwards and the upsell action (none here; kept). Report sends the chat's last messages to the server; with "block" checked
 * the contact is blocked here and at the server as well.
 */
package com.syrinex.spamreport;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.syrinex.HomeActivity;
import com.syrinex.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.activity.ChatItem;
import app.activity.ChatStore;
import app.activity.ContactManager;
import app.activity.GeneratedComponentManager;
import app.activity.MessageData;
import app.activity.MessageSender;
import app.activity.MessageStore;
import app.activity.ProtocolClient;
import app.activity.ReactionsCache;
import app.activity.ReportSpamDeleteChatArgument;
import app.activity.ReportSpamFlowArgument;
import app.activity.ReportSpamNotifyObservableArgument;
import app.activity.ReportSpamOpenHomeArgument;
import app.activity.ReportSpamUpsellActionArgument;
import app.activity.SingletonHolder;
import kotlin.Lazy;
import kotlin.LazyKt;

public class ReportSpamDialogFragment extends DialogFragment {
    /** How many of the chat's newest messages go with a report. */
    public static final int REPORTED_MESSAGES = 5;

    public final Lazy<Object> flow = LazyKt.lazy(new ReportSpamFlowArgument(this));
    public final Lazy<Object> shouldDeleteChatOnBlock = LazyKt.lazy(new ReportSpamDeleteChatArgument(this));
    public final Lazy<Object> notifyObservableDialogHost = LazyKt.lazy(new ReportSpamNotifyObservableArgument(this));
    public final Lazy<Object> shouldOpenHomeScreenAction = LazyKt.lazy(new ReportSpamOpenHomeArgument(this));
    public final Lazy<Object> upsellAction = LazyKt.lazy(new ReportSpamUpsellActionArgument(this));

    public static ReportSpamDialogFragment newInstance(ChatItem jid, String flow, boolean deleteChatOnBlock, boolean notifyHost, boolean openHome) {
        Bundle arguments = new Bundle();
        arguments.putString("jid", jid.getRawString());
        arguments.putString("flow", flow);
        arguments.putBoolean("shouldDeleteChatOnBlock", deleteChatOnBlock);
        arguments.putBoolean("notifyObservableDialogHost", notifyHost);
        arguments.putBoolean("shouldOpenHomeScreenAction", openHome);
        ReportSpamDialogFragment dialog = new ReportSpamDialogFragment();
        dialog.setArguments(arguments);
        return dialog;
    }

    /** A screen told when a report is done, and whether its chat was deleted. */
    public interface Host {
        void onReportSpamDone(boolean chatDeleted);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        CheckBox block = new CheckBox(requireContext());
        block.setId(R.id.report_spam_block);
        block.setText(R.string.report_spam_block);
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.report_spam_title)
                .setView(block)
                .setPositiveButton(R.string.report_spam_report, (d, which) -> report(block.isChecked()))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private void report(boolean block) {
        FragmentActivity activity = requireActivity();
        SingletonHolder singletons = (SingletonHolder) ((GeneratedComponentManager) activity.getApplication()).generatedComponent();
        ChatItem jid = ContactManager.jidOf(requireArguments().getString("jid"));
        String flowName = (String) flow.getValue();
        String me = (String) ReactionsCache.getMe((app.activity.BaseActivity) activity);
        List<MessageData> messages = ((MessageStore) singletons.messageStoreProvider.get()).getMessages(jid);
        List<String> texts = new ArrayList<>();
        for (MessageData message : messages.subList(Math.max(0, messages.size() - REPORTED_MESSAGES), messages.size())) {
            texts.add(message.text);
        }
        ProtocolClient client = (ProtocolClient) singletons.protocolClientProvider.get();
        MessageSender.NETWORK.execute(() -> {
            try {
                client.report(me, jid.getRawString(), flowName, texts);
                if (block) {
                    client.setBlocked(me, jid.getRawString(), true);
                }
            } catch (IOException e) {
                // Offline: the report is not sent; a block holds on the device.
            }
        });
        boolean deleted = block && (Boolean) shouldDeleteChatOnBlock.getValue();
        if (block) {
            ((ContactManager) singletons.contactManagerProvider.get()).setBlocked(jid, true);
        }
        if (deleted) {
            ((ChatStore) singletons.chatStoreProvider.get()).deleteChat(jid);
        }
        if ((Boolean) notifyObservableDialogHost.getValue() && activity instanceof Host) {
            ((Host) activity).onReportSpamDone(deleted);
        }
        if ((Boolean) shouldOpenHomeScreenAction.getValue()) {
            activity.startActivity(new Intent(activity, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
    }
}
