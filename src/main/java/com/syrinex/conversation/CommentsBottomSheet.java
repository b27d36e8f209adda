/*
 * A channel post's comments in a bottom sheet, oldest first, and, when the channel lets the user
 * comment, a field to write one. Its view model (CommentsViewModel) comes through
 * CommentsBottomSheetViewModelInitializer; a changed channel refreshes the permission (ActionDispatcher 16).
 */
package com.syrinex.conversation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syrinex.R;

import app.activity.ActionDispatcher;
import app.activity.ChannelScreen;
import app.activity.CommentsBottomSheetViewModelFactory;
import app.activity.CommentsBottomSheetViewModelInitializer;
import app.activity.CommentsViewModel;
import app.activity.ContactManager;
import app.activity.MainDispatcher;
import app.activity.MessageData;
import app.activity.MessageInfo;
import app.activity.MessageWriter;
import app.activity.NewsletterJid;
import app.activity.ProtocolClient;
import kotlin.Lazy;
import kotlin.LazyKt;

public class CommentsBottomSheet extends BottomSheetDialogFragment {
    public CommentsBottomSheetViewModelFactory viewModelFactory;
    /** The sheet's arguments: the channel ("jid") and its post ("post"). */
    public final Lazy<Bundle> sheetArgsLazy = LazyKt.lazy(this::requireArguments);
    /** The post, as stored. */
    public final Lazy<MessageData> sheetStateLazy = LazyKt.lazy(() -> viewModelFactory.writer.messages.getMessage(
            new MessageInfo(new NewsletterJid(sheetArgsLazy.getValue().getString("jid")), false, sheetArgsLazy.getValue().getString("post"))));
    /**
     * Each sheet instance has its own dispatcher, and getDispatcher hands back that same instance
     * on every call.
     */
    private final MainDispatcher dispatcher = new MainDispatcher();
    public CommentsViewModel viewModel;
    private ActionDispatcher channelObserver;

    /**
     * The argument keys "jid" and "post" are the ones sheetArgsLazy reads back, and only the
     * channel's user part is stored. sheetStateLazy turns it back into a NewsletterJid to look up
     * the post.
     */
    public static void show(FragmentActivity activity, NewsletterJid channel, String post) {
        CommentsBottomSheet sheet = new CommentsBottomSheet();
        Bundle args = new Bundle();
        args.putString("jid", channel.user);
        args.putString("post", post);
        sheet.setArguments(args);
        sheet.show(activity.getSupportFragmentManager(), "comments");
    }

    public MainDispatcher getDispatcher() {
        return dispatcher;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        app.activity.SingletonHolder graph = ChannelScreen.graph(requireContext());
        // The factory is built from the app graph's writer and protocol client before the view
        // model is requested on the next line, and before anything on the sheet can read
        // sheetStateLazy.
        viewModelFactory = new CommentsBottomSheetViewModelFactory((MessageWriter) graph.messageWriterProvider.get(), (ProtocolClient) graph.protocolClientProvider.get());
        // The provider is keyed on this fragment, so a recreated view gets the same
        // CommentsViewModel while the fragment's ViewModelStore lives. The initializer's factory
        // is used only when no instance exists yet.
        viewModel = new ViewModelProvider(this, (ViewModelProvider.Factory) new CommentsBottomSheetViewModelInitializer(this).invoke()).get(CommentsViewModel.class);
        LinearLayout page = new LinearLayout(requireContext());
        page.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(requireContext());
        list.setId(R.id.comments_list);
        ArrayAdapter<String> rows = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(rows);
        EditText input = new EditText(requireContext());
        input.setId(R.id.comment_input);
        Button send = new Button(requireContext());
        send.setId(R.id.comment_send);
        send.setText(R.string.comment_send);
        // Text is trimmed before the check, so whitespace-only input sends nothing; for example "
        // hi " sends "hi". The field is cleared before the view model is asked to send.
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (!text.isEmpty()) {
                input.setText("");
                viewModel.send(text);
            }
        });
        page.addView(list);
        page.addView(input);
        page.addView(send);
        // Each emission rebuilds every row from scratch as "author: text", in the order the list
        // holds. Observing on the view lifecycle stops updates once the view is destroyed.
        viewModel.comments.observe(getViewLifecycleOwner(), comments -> {
            rows.clear();
            for (MessageData comment : comments) {
                rows.add(comment.authorJid.getRawString() + ": " + comment.text);
            }
        });
        // When sending is not allowed, both the field and the button become GONE rather than
        // INVISIBLE, so the list keeps the freed space.
        viewModel.sendPermission.observe(getViewLifecycleOwner(), permission -> {
            input.setVisibility(permission.allowed ? View.VISIBLE : View.GONE);
            send.setVisibility(permission.allowed ? View.VISIBLE : View.GONE);
        });
        // Registered once per created view and unregistered in onDestroyView, so the registrations
        // stay paired even when the view is recreated.
        channelObserver = new ActionDispatcher(viewModel, 16);
        ((ContactManager) graph.contactManagerProvider.get()).observers.register(channelObserver);
        // Called after both observers are attached.
        viewModel.load();
        return page;
    }

    @Override
    public void onDestroyView() {
        ((ContactManager) ChannelScreen.graph(requireContext()).contactManagerProvider.get()).observers.unregister(channelObserver);
        super.onDestroyView();
    }
}
