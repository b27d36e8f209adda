/*
 * The extensions sheet: a business's flow, opened from its message's flow button. It loads the
 * flow's definition from the relay (actions off and the toolbar's loading shown meanwhile), then
 * shows the header (str0ce0 with the business's name), subtitle, icon and the flow's first screen;
 * each screen (WaBkExtensionsScreenFragment) opens the next one, kept to go back to (the back icon)
 * or, as an alternate, in its place. Completing asks the flow's confirmation, if any
 * (FcsSheetResultCallback), and sends the answer to the business through the relay.
 */
package com.syrinex.extensions.bloks.view;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;

import com.syrinex.R;
import com.syrinex.wabloks.ui.FcsBottomSheetBaseContainer;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import app.activity.BkFragmentBinder;
import app.activity.BkListener;
import app.activity.BottomsheetBitmapSetter;
import app.activity.BottomsheetLoadingVisibilityUpdater;
import app.activity.BottomsheetStateApplier;
import app.activity.BottomsheetStatusHandler;
import app.activity.BottomsheetTextSetter;
import app.activity.BottomsheetTitleHandler;
import app.activity.BottomsheetToolbarIconUpdater;
import app.activity.BottomsheetVisibilityToggle;
import app.activity.Callback;
import app.activity.ContactManager;
import app.activity.DialogSpec;
import app.activity.FcsSheetResultCallback;
import app.activity.GeneratedComponentManager;
import app.activity.ListState;
import app.activity.MessageData;
import app.activity.MessageInfo;
import app.activity.MessageSender;
import app.activity.MessageStore;
import app.activity.ProtocolClient;
import app.activity.ReactionsCache;
import app.activity.SingletonHolder;

/**
 * Screen fragments bound in showScreen report back through the BkListener callbacks onOpenScreen
 * and onComplete.
 */
public class ExtensionsBottomsheetBaseContainer extends FcsBottomSheetBaseContainer implements BkListener {
    /**
     * The observers attached in onViewCreated read this view model's LiveData, while show and
     * onComplete fill and read its screens, answers and confirm.
     */
    public final ExtensionsViewModel viewModel = new ExtensionsViewModel();
    public Toolbar toolbar;
    public ImageView imageView;
    public TextView subtitleView;
    public FrameLayout contentView;
    public ProgressBar loadingView;
    public MessageData messageData;
    public boolean actionsEnabled;
    /**
     * Set in load and used again by updateMessage, so an answer can be sent only after load has
     * run.
     */
    private ProtocolClient client;

    /**
     * The three values travel in the arguments Bundle so they outlive a recreation of the
     * fragment; load and updateMessage read them back by these keys.
     */
    public static ExtensionsBottomsheetBaseContainer newInstance(String business, String messageId, String flow) {
        ExtensionsBottomsheetBaseContainer sheet = new ExtensionsBottomsheetBaseContainer();
        Bundle args = new Bundle();
        args.putString("business", business);
        args.putString("message_id", messageId);
        args.putString("flow", flow);
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        toolbar = new Toolbar(requireContext());
        ProgressBar toolbarLoading = new ProgressBar(requireContext());
        toolbarLoading.setId(R.id.bk_toolbar_loading);
        toolbar.addView(toolbarLoading);
        // The back icon pops one kept screen when there is one; with none kept it closes the whole
        // sheet.
        toolbar.setNavigationOnClickListener(v -> {
            if (getChildFragmentManager().getBackStackEntryCount() > 0) {
                getChildFragmentManager().popBackStack();
            } else {
                dismiss();
            }
        });
        imageView = new ImageView(requireContext());
        subtitleView = new TextView(requireContext());
        loadingView = new ProgressBar(requireContext());
        loadingView.setVisibility(View.GONE);
        contentView = new FrameLayout(requireContext());
        // Screens are placed into this frame by id in showScreen, so the id has to be set before
        // any transaction runs.
        contentView.setId(R.id.extensions_content);
        root.addView(toolbar);
        root.addView(imageView);
        root.addView(subtitleView);
        root.addView(loadingView);
        root.addView(contentView);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Binding to the view's lifecycle owner stops the callbacks when the view is destroyed,
        // and binds them again if the view is recreated.
        observe(viewModel.title, new BottomsheetTitleHandler(this));
        observe(viewModel.subtitle, new BottomsheetTextSetter(this));
        observe(viewModel.icon, new BottomsheetBitmapSetter(this));
        observe(viewModel.loading, new BottomsheetLoadingVisibilityUpdater(this));
        observe(viewModel.contentVisible, new BottomsheetVisibilityToggle(this));
        observe(viewModel.canGoBack, new BottomsheetToolbarIconUpdater(this));
        observe(viewModel.message, new BottomsheetStateApplier(this));
        observe(viewModel.status, new BottomsheetStatusHandler(this));
        // canGoBack follows the kept screens: after one non-alternate onOpenScreen the count is 1
        // and it becomes true, and popping back to 0 makes it false.
        getChildFragmentManager().addOnBackStackChangedListener(() -> viewModel.canGoBack.setValue(getChildFragmentManager().getBackStackEntryCount() > 0));
        // The starting values come before load, so the sheet opens with loading shown and content
        // hidden until show runs.
        viewModel.canGoBack.setValue(false);
        viewModel.loading.setValue(true);
        viewModel.contentVisible.setValue(false);
        load();
    }

    private <T> void observe(LiveData<T> data, Callback callback) {
        // The Callback is turned into an Observer through a method reference to its invoke.
        data.observe(getViewLifecycleOwner(), callback::invoke);
    }

    /** Reads the business's message and name here and the flow's definition from the relay. */
    private void load() {
        // The app context's generated component provides the shared client, contact and message
        // store.
        SingletonHolder singletons = (SingletonHolder) ((GeneratedComponentManager) requireContext().getApplicationContext()).generatedComponent();
        client = (ProtocolClient) singletons.protocolClientProvider.get();
        String business = requireArguments().getString("business");
        String name = ListState.formatName(null, ((ContactManager) singletons.contactManagerProvider.get()).getContact(ContactManager.jidOf(business)));
        MessageData message = ((MessageStore) singletons.messageStoreProvider.get()).getMessage(new MessageInfo(ContactManager.jidOf(business), false, requireArguments().getString("message_id")));
        Handler main = new Handler(Looper.getMainLooper());
        // The relay call runs off the main thread on MessageSender.NETWORK, and each outcome is
        // posted back to the main thread; on an IOException only loading is switched off, so the
        // content stays hidden.
        MessageSender.NETWORK.execute(() -> {
            try {
                List<String[]> definition = client.fetchFlow(business, requireArguments().getString("flow"));
                main.post(() -> show(definition, name, message));
            } catch (IOException e) {
                main.post(() -> viewModel.loading.setValue(false));
            }
        });
    }

    private void show(List<String[]> definition, String name, MessageData message) {
        // The sheet may have been closed while fetching, and an empty definition has nothing to
        // show, so both cases only end loading.
        if (definition.isEmpty() || !isAdded()) {
            viewModel.loading.setValue(false);
            return;
        }
        // Row 0 is the flow's header, with [1] as the subtitle and [2] as the confirmation text;
        // every later row is a screen keyed by its [1], storing [2] to [5], where [2] becomes the
        // screen's title.
        viewModel.confirm = definition.get(0)[2];
        // A later row with the same screen name replaces the earlier one in the map.
        for (String[] screen : definition.subList(1, definition.size())) {
            viewModel.screens.put(screen[1], new String[] {screen[2], screen[3], screen[4], screen[5]});
        }
        viewModel.title.setValue(name);
        viewModel.subtitle.setValue(definition.get(0)[1]);
        // The business's icon: its colour is drawn from its name.
        viewModel.icon.setValue(Bitmap.createBitmap(new int[] {Color.HSVToColor(new float[] {Math.abs(name.hashCode()) % 360, 0.5f, 0.8f})}, 1, 1, Bitmap.Config.ARGB_8888));
        viewModel.message.setValue(message);
        viewModel.loading.setValue(false);
        viewModel.contentVisible.setValue(true);
        // The first screen is whichever entry the screens map iterates first; it opens with no
        // params and is not kept on the back stack.
        Map.Entry<String, String[]> first = viewModel.screens.entrySet().iterator().next();
        showScreen(first.getValue()[0], first.getKey(), null, false, false);
    }

    private void showScreen(String title, String screenName, Map<String, String> params, boolean keepCurrent, boolean alternate) {
        WaBkExtensionsScreenFragment screen = WaBkExtensionsScreenFragment.newInstance(title, screenName, params);
        BkFragmentBinder.setListener(this, screen);
        BkFragmentBinder.setController(screen, () -> viewModel);
        // replace takes the current screen out of the frame, and only a kept, non-alternate
        // opening goes on the back stack, so an alternate takes its place and cannot be returned
        // to.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction().replace(R.id.extensions_content, screen);
        if (keepCurrent && !alternate) {
            transaction.addToBackStack(screenName);
        }
        transaction.commit();
        // Running the commit at once updates the back stack count, and with it canGoBack, before
        // this method returns.
        getChildFragmentManager().executePendingTransactions();
    }

    @Override
    public void onOpenScreen(String title, String screenName, Map<String, String> params, boolean alternate) {
        showScreen(title, screenName, params, true, alternate);
    }

    @Override
    public void onComplete() {
        // Answers are joined as key=value lines, so {a=1, b=2} in that iteration order becomes
        // "a=1\nb=2".
        StringBuilder lines = new StringBuilder();
        for (Map.Entry<String, String> field : viewModel.answers.entrySet()) {
            lines.append(lines.length() == 0 ? "" : "\n").append(field.getKey()).append('=').append(field.getValue());
        }
        String answer = lines.toString();
        // With no confirmation text the answer goes straight to status; otherwise status is set
        // only by the dialog's send action, and cancel does nothing.
        if (viewModel.confirm.isEmpty()) {
            viewModel.status.setValue(answer);
        } else {
            new FcsSheetResultCallback(this).onResult(new DialogSpec(viewModel.confirm, getString(R.string.flow_send), getString(R.string.flow_cancel),
                    () -> viewModel.status.setValue(answer), null));
        }
    }

    /** Actions (the screens' buttons) are on only while nothing loads and the message is there. */
    public void setActionsEnabled(boolean enabled) {
        actionsEnabled = enabled;
        for (int id : new int[] {R.id.extensions_screen_next, R.id.extensions_screen_alt}) {
            // Buttons are looked up in the current screen inside the content frame, and any that
            // are absent are skipped; contentView is null before onCreateView.
            View button = contentView == null ? null : contentView.findViewById(id);
            if (button != null) {
                button.setEnabled(enabled);
            }
        }
    }

    public void setHeader(String label, String name) {
        // The toolbar shows the label, a space, then the name.
        toolbar.setTitle(label + " " + name);
    }

    public MessageData getMessageData() {
        return messageData;
    }

    /** Answers the business's message with the flow's answer (status) through the relay, then closes. */
    public void updateMessage(MessageData message, String status) {
        // Actions stay off while the answer is sent, so it cannot go out twice; an IOException
        // turns them back on, and success closes the sheet.
        setActionsEnabled(false);
        // The sender's own id is read from the default preferences file (package name plus
        // "_preferences", mode 0) under ReactionsCache.PREF_ME, and is null if nothing is stored
        // there.
        String me = requireContext().getSharedPreferences(requireContext().getPackageName() + "_preferences", 0).getString(ReactionsCache.PREF_ME, null);
        String business = requireArguments().getString("business");
        String flow = requireArguments().getString("flow");
        Handler main = new Handler(Looper.getMainLooper());
        MessageSender.NETWORK.execute(() -> {
            try {
                client.sendFlowAnswer(me, business, flow, status);
                // The dismiss is posted and may run after the state has been saved, which is why
                // the state-loss-allowing variant is used.
                main.post(this::dismissAllowingStateLoss);
            } catch (IOException e) {
                main.post(() -> setActionsEnabled(true));
            }
        });
    }
}
