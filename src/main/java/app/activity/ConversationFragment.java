/*
 * The chat screen's content: the messages of one chat (chatItem) and the input bar. Its activity
 * (com.syrinex.ConversationActivity) holds it while the chat is open. While it is shown its chat is
 * the open chat (ChatStore.openChat): the chat's messages count as read, and the other users are
 * told so, and of the user's presence and typing, as the mod's ghost-mode keys allow. The send
 * button sends the typed text through the MessageSender. A business chat shows the business's
 * welcome message and icebreaker questions, as the server gives them.
 */
package app.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.app.ProgressDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;
import android.view.inputmethod.InputMethodManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.syrinex.KeyboardPopupLayout;
import com.syrinex.R;
import com.syrinex.WaEditText;
import com.syrinex.conversation.ConversationListView;
import com.syrinex.expressionstray.conversation.ExpressionsBottomSheetView;
import com.syrinex.jid.GroupJid;
import com.syrinex.jobqueue.job.SendReadReceiptJob;
import com.syrinex.yo.yo;
import com.syrinex.youbasha.task.YTranslate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ConversationFragment extends Fragment {
    /** The chat this screen shows. */
    public ChatItem chatItem;
    public KeyboardPopupLayout rootView;
    public WaEditText inputField;
    public ConversationListView listView;
    public View emptyView;
    public final ConversationAdapter listAdapter = new ConversationAdapter();
    public ChatWatcher chatWatcher;
    public ChatStore chatStore;
    public MessageSender messageSender;
    public MessageObservers messageObservers;
    public ChatEventListener chatListener;
    /** Whether the user is scrolling the messages. */
    public boolean scrolling;

    public static ConversationAdapter getAdapter(ConversationFragment fragment) {
        return fragment.listAdapter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        SingletonHolder singletons = (SingletonHolder) ((GeneratedComponentManager) context.getApplicationContext()).generatedComponent();
        chatStore = (ChatStore) singletons.chatStoreProvider.get();
        messageSender = (MessageSender) singletons.messageSenderProvider.get();
        messageObservers = (MessageObservers) singletons.messageObserversProvider.get();
        chatWatcher = new ChatWatcher(this, chatItem);
        chatListener = new ChatEventListener(chatWatcher, 3);
        if (context instanceof BannerHost) {
            banner = (BannerHost) context;
        }
        progress = new ProgressDialog(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (KeyboardPopupLayout) inflater.inflate(yo.ConvoStyle(), container, false);
        listView = rootView.findViewById(android.R.id.list);
        emptyView = rootView.findViewById(android.R.id.empty);
        inputField = rootView.findViewById(R.id.entry);
        listView.setAdapter(listAdapter);
        listView.setEmptyView(emptyView);
        rootView.findViewById(R.id.input_attach_button).setVisibility(yo.AttBt() ? View.GONE : View.VISIBLE);
        rootView.findViewById(R.id.input_attach_button).setOnClickListener(this::showAttachMenu);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int state) {
                scrolling = state != SCROLL_STATE_IDLE;
                if (scrolling) {
                    DispatchRunnable.create(ConversationFragment.this, 33).run();
                }
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                if (!sticky && total > 0 && first + visible >= total) {
                    DispatchRunnable.create(ConversationFragment.this, 28).run();
                }
            }
        });
        rootView.findViewById(R.id.send).setOnClickListener(view -> {
            if (messageSender.send(chatItem, inputField.getText().toString(), 0, replyPanel.media == null ? null : replyPanel.message) != null) {
                inputField.setText(null);
                // A reply's quote is sent: its panel closes (5).
                if (replyPanel.media != null) {
                    DispatchRunnable.create(replyPanel, 5).run();
                }
                DispatchRunnable.create(this, 31).run();
            }
        });
        listView.setOnItemLongClickListener(this::onMessageLongPress);
        listView.setOnItemClickListener(this::onMessageClick);
        setUpVoiceNote();
        setUpTyping();
        messageObservers.register(chatListener);
        registerLayoutReactions();
        restoreDraft();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        messageObservers.unregister(chatListener);
        groupObservers.unregister(communityWatcher);
        DispatchRunnable.create(this, 47).run();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        chatStore.openChat = chatItem;
        showPresence(true);
        markRead();
        refreshMessages();
        MessageSender.NETWORK.execute(() -> {
            try {
                String[] profile = messageSender.client.fetchProfile(chatItem.getRawString());
                if (profile != null) {
                    messageSender.mainHandler.post(() -> showBusinessProfile(profile));
                }
            } catch (IOException e) {
                // Offline: no welcome message or questions.
            }
        });
    }

    /** Shows a business's welcome message and its icebreaker questions; tapping a question sends it. */
    public void showBusinessProfile(String[] profile) {
        showPaymentButton();
        ViewGroup panel = rootView.findViewById(R.id.business_panel);
        panel.removeAllViews();
        LayoutInflater inflater = getLayoutInflater();
        WelcomeMessageViewHolder welcome = new WelcomeMessageViewHolder(inflater.inflate(R.layout.welcome_message_row, panel, false));
        welcome.welcomeMessageText.setText(profile[1]);
        panel.addView(welcome.itemView);
        for (int i = 2; i < profile.length; i++) {
            String question = profile[i];
            IcebreakerQuestionViewHolder holder = new IcebreakerQuestionViewHolder(inflater.inflate(R.layout.icebreaker_question_row, panel, false));
            holder.questionText.setText(question);
            holder.questionRoot.setOnClickListener(view -> messageSender.send(chatItem, question));
            panel.addView(holder.itemView);
        }
        panel.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        chatStore.openChat = null;
        showPresence(false);
        super.onPause();
    }

    /** Clears the chat's unread count and tells the authors of the unread messages that they were read (one SendReadReceiptJob). */
    public void markRead() {
        List<String> ids = new ArrayList<>();
        for (MessageData message : chatStore.messageStore.getMessages(chatItem)) {
            if (!message.info.fromMe && message.state < MessageData.STATE_READ) {
                chatStore.messageStore.updateState(message.info, MessageData.STATE_READ);
                ids.add(message.info.rawId);
            }
        }
        if (!ids.isEmpty()) {
            messageSender.sendReadReceipt(new SendReadReceiptJob(chatItem.getRawString(), ids.toArray(new String[0])));
        }
        chatStore.markRead(chatItem);
    }

    /** Shows the chat's messages as the store holds them now. */
    public void refreshMessages() {
        if (chatStore.openChat != null && chatStore.openChat.equals(chatItem)) {
            markRead();
        }
        listAdapter.setMessages(chatStore.messageStore.getMessages(chatItem));
    }

    // Voice notes: the mic button's press-and-hold gesture through VoiceNoteSlideController;
    // release sends, sliding past half cancels, sliding up locks (then a tap on the mic sends).
    public VoiceNoteSlideController voiceNoteController;
    public final VoiceNoteRecorder voiceNoteRecorder = new VoiceNoteRecorder();
    public boolean voiceNoteLocked;

    /** Makes the gesture over the input bar's voice-note views and hands it the mic's touches. */
    public void setUpVoiceNote() {
        View mic = rootView.findViewById(R.id.voice_note_btn);
        voiceNoteController = new VoiceNoteSlideController(requireActivity(), mic, rootView.findViewById(R.id.voice_note_bar),
                rootView.findViewById(R.id.voice_note_lock_hint), rootView.findViewById(R.id.voice_note_status),
                rootView.findViewById(R.id.voice_note_timer), rootView.findViewById(R.id.voice_note_dot),
                rootView.findViewById(R.id.voice_note_cancel), rootView.findViewById(R.id.voice_note_lock_container),
                rootView.findViewById(R.id.voice_note_mic_circle), (TextView) rootView.findViewById(R.id.voice_note_slide_to_cancel),
                new Clock(), new VoiceNoteConfig(requireContext()), new LocaleHelper(requireContext()), () -> !voiceNoteLocked,
                160 * getResources().getDisplayMetrics().density, true);
        voiceNoteController.slideCallbacks = new SlideCallbacks() {
            public void onLockPreview(boolean show) {
                // The lock view shows the drag's progress itself.
            }

            public void onLocked(boolean flag) {
                voiceNoteLocked = true;
            }

            public void onSlideEnd(boolean send, boolean flag, boolean bySlide, boolean cancel) {
                if (voiceNoteRecorder.recording) {
                    endVoiceNote(send && !cancel);
                }
            }

            public void onAlphaChanged(float alpha) {
                voiceNoteController.slideToCancelText.setAlpha(alpha);
            }

            public void onHorizontalSlide(float x, boolean rtl) {
                // The controller moves the mic circle and the hint with the finger.
            }

            public void onReset() {
                voiceNoteController.slideToCancelText.setAlpha(1.0f);
            }

            public void onHidden() {
                inputField.setVisibility(View.VISIBLE);
            }
        };
        mic.setOnTouchListener((v, event) -> onVoiceNoteTouch(event));
    }

    public boolean onVoiceNoteTouch(MotionEvent event) {
        VoiceNoteSlideController gesture = voiceNoteController;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            if (voiceNoteLocked) {
                endVoiceNote(true);
                return true;
            }
            gesture.downX = event.getX();
            gesture.downY = event.getY();
            inputField.setVisibility(View.GONE);
            voiceNoteRecorder.start();
            gesture.show(SystemClock.elapsedRealtime());
        } else if (voiceNoteRecorder.recording && action == MotionEvent.ACTION_MOVE) {
            gesture.onTouchMove(event, rootView.getWidth(), false);
        } else if (voiceNoteRecorder.recording && action == MotionEvent.ACTION_UP) {
            gesture.onRelease(true, false);
        } else if (voiceNoteRecorder.recording && action == MotionEvent.ACTION_CANCEL && !voiceNoteLocked) {
            endVoiceNote(false);
        }
        return true;
    }

    /** Ends the recording: sends it, or drops it with the gesture's dismiss animation. */
    public void endVoiceNote(boolean send) {
        voiceNoteRecorder.stop();
        voiceNoteLocked = false;
        if (send) {
            voiceNoteController.inputBar.setVisibility(View.GONE);
            voiceNoteController.release(true);
            sendVoiceNote();
        } else {
            voiceNoteController.dismiss();
        }
    }

    /** Sends the recorded note as a voice note (media type 2, subtype 1) as long as the gesture was held; the recording stand-in records nothing. */
    public void sendVoiceNote() {
        ((MediaSender) graph().mediaSenderProvider.get())
                .send(chatItem, 2, 1, (int) ((SystemClock.elapsedRealtime() - voiceNoteController.startTime) / 1000), new byte[0]);
    }

    // Layout reactions (LayoutChangeDispatcher cases 5 and 6): the input bar's height, the rows' width.
    public InputLayout inputLayout;
    public final ConversationContext conversationContext = new ConversationContext();
    private final RowCustomizer rowCustomizer = new RowCustomizer();

    public RowCustomizer getRowCustomizer() {
        return rowCustomizer;
    }

    /** The input bar reports each shrink or growth (case 5); the list's first layout sizes the rows (case 6). */
    private void registerLayoutReactions() {
        View inputBar = rootView.findViewById(R.id.input_layout);
        inputLayout = new InputLayout(inputBar, new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(InputViewModel.class));
        inputBar.addOnLayoutChangeListener(new LayoutChangeDispatcher(this, 5));
        listView.addOnLayoutChangeListener(new LayoutChangeDispatcher(this, 6));
    }

    // DispatchRunnable's chat screen cases: keyboard, expressions and reactions tray, scroll,
    // menus, banners, startup tracker, community and admin picker.
    public static final ScrollMode DEFAULT_MODE = new ScrollMode(false, true);
    /** The host activity, as the chat screen asks it. */
    public BannerHost banner;
    public KeyboardPopupLayout keyboardLayout;
    public ExpressionsBottomSheetView expressionsView;
    public final ReactionsTray reactionsTray = new ReactionsTray();
    public final MenuHost menuHost = new MenuHost();
    public final ScrollCache scrollCache = new ScrollCache();
    public final Presenter presenter = new Presenter();
    public final SelectionMode selection = new SelectionMode();
    public final Toaster toaster = new Toaster();
    /** -1 while scrolling to a message, 0 once the list sticks to its end. */
    public int scrollState;
    /** The row to scroll to next, -1 for none. */
    public int pendingScroll = -1;
    public boolean sticky;
    /** The group of a group chat; null otherwise. */
    public GroupInfo groupInfo;
    /** The in-chat banner shown, null when none. */
    public Banner chatBanner;
    public ReplyPanel replyPanel;
    public ProgressDialog progress;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        keyboardLayout = rootView;
        if (chatItem instanceof GroupJid) {
            groupInfo = new GroupInfo(chatItem);
        }
        expressionsView = new ExpressionsBottomSheetView(requireContext());
        expressionsView.setVisibility(View.GONE);
        rootView.addView(expressionsView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setUpStickerTray();
        setUpReactionsTray();
        joinScreenEvents();
    }

    // Issue 21: the screen's events that run DispatchRunnable's chat screen cases: scrolling closes
    // the menus (33) and, at the list's end, sticks there (28); sending follows the new message
    // (31); the emoji button lets the keyboard go first (30); React opens the tray (35).
    public GroupObservers groupObservers;
    public final GroupEventListener communityWatcher = new GroupEventListener() {
        @Override
        public void onGroupDeleted(GroupJid group) {
            if (group.equals(chatItem) && ((GroupStore) graph().groupStoreProvider.get()).isCommunity(group)) {
                DispatchRunnable.create(ConversationFragment.this, 40).run();
            }
        }

        @Override
        public void onParticipantsRemoved(GroupJid group, List list) {
            onParticipantsDemoted(group, list);
        }

        /** The group's other admins are gone, the user its last: the admin picker asks for another (41). */
        @Override
        public void onParticipantsDemoted(GroupJid group, List list) {
            GroupStore groups = (GroupStore) graph().groupStoreProvider.get();
            if (group.equals(chatItem) && groups.getAdmins(group).equals(java.util.Collections.singletonList(new com.syrinex.jid.UserJid(messageSender.meManager.me)))
                    && groups.getParticipants(group).size() > 1) {
                DispatchRunnable.create(ConversationFragment.this, 41).run();
            }
        }
    };

    private SingletonHolder graph() {
        return ChannelScreen.graph(requireContext());
    }

    /**
     * The first draw ends the startup tracker (42). A chat with someone not in the contacts shows
     * the banner (16, 17); a tap dismisses it (18). A community chat whose group is gone says so
     * (40). When the input bar grows (LayoutChangeDispatcher 5), a list at its end keeps its last
     * message in view; the rows take their width from the list's (6).
     */
    private void joinScreenEvents() {
        androidx.core.view.OneShotPreDrawListener.add(rootView, DispatchRunnable.create(this, 42));
        chatBanner = new Banner();
        chatBanner.host = new InteractiveMessageHost();
        chatBanner.host.view = new com.syrinex.conversation.conversationrow.InteractiveMessageView(requireContext());
        chatBanner.host.view.setVisibility(View.GONE);
        chatBanner.overlay = new Overlay();
        chatBanner.overlay.view = chatBanner.host.view.hintView;
        chatBanner.animator = android.animation.ObjectAnimator.ofFloat(chatBanner.host.view, View.ALPHA, 0f, 1f);
        ((ViewGroup) rootView.findViewById(R.id.business_panel).getParent()).addView(chatBanner.host.view, 0);
        BannerHolder holder = new BannerHolder();
        holder.owner = chatBanner;
        chatBanner.host.view.setOnClickListener(view -> DispatchRunnable.create(holder, 18).run());
        if (groupInfo == null && ((ContactManager) graph().contactManagerProvider.get()).getContact(chatItem).name == null) {
            DispatchRunnable.create(chatBanner, 16).run();
            DispatchRunnable.create(holder, 17).run();
        }
        groupObservers = (GroupObservers) graph().groupObserversProvider.get();
        groupObservers.register(communityWatcher);
        // The admin picker named an admin: the screen is bound again (44).
        ((BaseActivity) requireActivity()).addActivityResultListener((intent, requestCode, resultCode) -> {
            if (requestCode == 42 && resultCode == android.app.Activity.RESULT_OK) {
                DispatchRunnable.create(this, 44).run();
            }
        });
        inputLayout.getViewModel().shrunkState.observe(getViewLifecycleOwner(), shrunk -> {
            if (!shrunk && sticky) {
                listView.setSelection(listAdapter.getCount() - 1);
            }
        });
        listAdapter.rowCustomizer = rowCustomizer;
        // The reply panel stands above the input bar; a tap drops its quote (5).
        View inputBar = rootView.findViewById(R.id.input_layout);
        replyPanel = new ReplyPanel(requireContext());
        ((ViewGroup) inputBar.getParent()).addView(replyPanel, ((ViewGroup) inputBar.getParent()).indexOfChild(inputBar));
        replyPanel.setOnClickListener(view -> DispatchRunnable.create(replyPanel, 5).run());
    }

    public static boolean isGroupChat(ConversationFragment fragment) {
        return fragment.chatItem instanceof GroupJid;
    }

    public static Banner getBanner(ConversationFragment fragment) {
        return fragment.chatBanner;
    }

    public boolean isReady() {
        return isResumed();
    }

    /** The message at position; null past the end. */
    public MessageData getItemAt(int position) {
        return position < listAdapter.getCount() ? listAdapter.getItem(position) : null;
    }

    public void scrollTo(MessageData message) {
        int position = listAdapter.messages.indexOf(message);
        if (position >= 0) {
            listView.setSelection(position);
        }
    }

    /** Whether the list follows new messages to its end. */
    public void setSticky(boolean sticky) {
        this.sticky = sticky;
        listView.transcriptEnabled = sticky;
    }

    public boolean isKeyboardOpen() {
        return rootView.keyboardShown;
    }

    /** The share of the window the soft keyboard covers (0 to 1); 0 while it is closed. */
    public float getKeyboardHeight() {
        int window = rootView.getRootView().getHeight();
        if (!isKeyboardOpen() || window == 0) {
            return 0.0f;
        }
        return (rootView.fullHeight - rootView.getHeight()) / (float) window;
    }

    public static void hideKeyboard(ConversationFragment fragment) {
        InputMethodManager manager = (InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(fragment.rootView.getWindowToken(), 0);
    }

    /** Focus brings up the soft keyboard again, once the input layout is reset. */
    public static void resetKeyboard(View root, ConversationFragment fragment) {
        if (fragment.inputField != null) {
            fragment.inputField.setSoftInputEnabled(true);
        }
    }

    /** Shows the expressions panel in place of the keyboard. */
    public void updateExpressions() {
        expressionsView.setVisibility(View.VISIBLE);
    }

    public void updateUi() {
        listAdapter.notifyRowsChanged();
    }

    public void onResultsReady() {
        refreshMessages();
    }

    // Ghost mode: the user's presence and typing in this chat as the mod's keys
    // allow.
    /** Whether the user's text in the input field was last told as being typed. */
    public boolean typing;

    /** Shown: the chat becomes the mod's current chat and the user shows as available unless yo.yoHideSeen; hidden: unavailable unless yo.always_online. */
    public void showPresence(boolean shown) {
        if (shown) {
            yo.setCurr_sJid(chatItem.getRawString());
            yo.setGroupBoolean(chatItem instanceof GroupJid);
        }
        if (shown ? !yo.yoHideSeen() : !yo.always_online()) {
            messageSender.sendState(chatItem, shown ? "available" : "unavailable");
        }
    }

    /** Typing tells "composing", an emptied field "paused", unless yo.yoHideComposeG. */
    public void setUpTyping() {
        inputField.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            public void afterTextChanged(Editable text) {
                if (typing != text.length() > 0) {
                    typing = !typing;
                    if (!yo.yoHideComposeG()) {
                        messageSender.sendState(chatItem, typing ? "composing" : "paused");
                    }
                }
            }
        });
    }

    // A message's long-press menu: Translate shows the translation under the
    // message (YTranslate); Forward opens the contact picker (com.syrinex.contact.picker.ContactPicker)
    // with the message's row; Info opens its MessageDetailsActivity; Copy link
    // (DeepLinkCopier) copies a message's first link.
    public PopupMenu messageMenu;

    public boolean onMessageLongPress(android.widget.AdapterView<?> list, View row, int position, long id) {
        MessageData message = getItemAt(position);
        if (message == null) {
            return false;
        }
        messageMenu = new PopupMenu(requireContext(), row);
        messageMenu.getMenu().add(android.view.Menu.NONE, R.id.menuitem_translate, android.view.Menu.NONE, R.string.translate);
        messageMenu.getMenu().add(android.view.Menu.NONE, R.id.menuitem_forward, android.view.Menu.NONE, R.string.forward);
        messageMenu.getMenu().add(android.view.Menu.NONE, R.id.menuitem_message_info, android.view.Menu.NONE, R.string.message_info);
        messageMenu.getMenu().add(android.view.Menu.NONE, R.id.menuitem_react, android.view.Menu.NONE, R.string.react);
        messageMenu.getMenu().add(android.view.Menu.NONE, R.id.menuitem_reply, android.view.Menu.NONE, R.string.reply);
        java.util.regex.Matcher link = android.util.Patterns.WEB_URL.matcher(message.text == null ? "" : message.text);
        if (link.find()) {
            messageMenu.getMenu().add(android.view.Menu.NONE, R.id.menuitem_copy_link, android.view.Menu.NONE, DeepLinkCopier.getCopyLinkLabel(requireContext(), null, null, false));
        }
        if (message.authorJid != null) {
            messageMenu.getMenu().add(android.view.Menu.NONE, R.id.menuitem_reply_privately, android.view.Menu.NONE, R.string.reply_privately);
        }
        messageMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menuitem_translate) {
                YTranslate.translate(requireActivity(), row.findViewById(R.id.message_translation), messageSender.client.baseUrl(), message.text);
            } else if (item.getItemId() == R.id.menuitem_react) {
                openReactionsTray(message);
            } else if (item.getItemId() == R.id.menuitem_reply) {
                // The reply panel shows the message (4); sending quotes it.
                replyPanel.message = message;
                replyPanel.mediaItem = new MediaTarget(message);
                DispatchRunnable.create(replyPanel, 4).run();
            } else if (item.getItemId() == R.id.menuitem_reply_privately) {
                // A group message's private reply opens its author's chat (DispatchRunnable 3).
                ReplyCompose compose = new ReplyCompose();
                compose.activity = (BaseActivity) requireActivity();
                compose.jidField = (ChatItem) message.authorJid;
                DispatchRunnable.create(compose, 3).run();
            } else if (item.getItemId() == R.id.menuitem_copy_link) {
                DeepLinkCopier.copyDeepLink(((BaseActivity2) requireActivity()).getGlobalUI(), ((BaseActivity2) requireActivity()).getSystemServices(), link.group());
            } else if (item.getItemId() == R.id.menuitem_message_info) {
                startActivity(new android.content.Intent(requireContext(), com.syrinex.conversation.conversationrow.message.MessageDetailsActivity.class).putExtra("row_id", message.rowId));
            } else {
                startActivity(new android.content.Intent(requireContext(), com.syrinex.contact.picker.ContactPicker.class)
                        .putExtra(com.syrinex.contact.picker.ContactPicker.EXTRA_FORWARD_ROW_ID, message.rowId));
            }
            return true;
        });
        messageMenu.show();
        menuHost.popups.add(messageMenu);
        return true;
    }

    // Payments button: in a business's chat, the composer's payment button
    // (PaymentButtonBinder), with its first-use tip until it is first used.
    public PaymentService paymentService;
    public View paymentNuxView;

    public void showPaymentButton() {
        if (paymentService == null) {
            paymentService = new PaymentService(requireContext().getSharedPreferences(requireContext().getPackageName() + "_preferences", Context.MODE_PRIVATE), messageSender.client);
        }
        rootView.findViewById(R.id.payment_button).setVisibility(View.VISIBLE);
        new PaymentButtonBinder(this, 0).bindViews();
        paymentNuxView.setVisibility(paymentService.prefs.getBoolean(PaymentButtonClickListener.PREF_NUX_SEEN, false) ? View.GONE : View.VISIBLE);
    }

    // Stickers: the input bar's expressions button shows the tray (DispatchRunnable 26)
    // with its stickers tab.
    public void setUpStickerTray() {
        expressionsView.setUpStickers(requireActivity(), chatItem.getRawString());
        rootView.findViewById(R.id.emoji_picker_btn).setOnClickListener(view -> {
            // With the keyboard up it goes first (30); a list at its end stays there (26, else 45).
            if (isKeyboardOpen()) {
                DispatchRunnable.create(this, 30).run();
            }
            DispatchRunnable.create(this, sticky ? 26 : 45).run();
        });
    }

    // Reactions: the long-press menu's React opens the reactions tray over the
    // list (DispatchRunnable 36); tapping one of its reactions sends it for the tray's message.
    public static final String[] TRAY_REACTIONS = {"\uD83D\uDC4D", "\u2764\uFE0F", "\uD83D\uDE02", "\uD83D\uDE2E", "\uD83D\uDE22", "\uD83D\uDE4F"};
    public android.widget.LinearLayout reactionsTrayView;

    public void setUpReactionsTray() {
        reactionsTrayView = new android.widget.LinearLayout(requireContext());
        reactionsTrayView.setVisibility(View.GONE);
        for (String reaction : TRAY_REACTIONS) {
            TextView button = new TextView(requireContext());
            button.setText(reaction);
            button.setTextSize(24);
            button.setPadding(16, 16, 16, 16);
            button.setOnClickListener(view -> {
                ReactionStore.of(requireContext()).react(reactionsTray.message, reaction);
                reactionsTray.shown = false;
                reactionsTrayView.setVisibility(View.GONE);
            });
            reactionsTrayView.addView(button);
        }
        rootView.addView(reactionsTrayView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void openReactionsTray(MessageData message) {
        banner.getReactionsTrayViewModel().selected = message;
        DispatchRunnable.create(this, 35).run();
    }

    // Media: the attach menu's Gallery opens the gallery picker for this chat.
    public void openGallery() {
        startActivity(new android.content.Intent(requireContext(), com.syrinex.gallerypicker.GalleryPicker.class).putExtra("jid", chatItem.getRawString()));
    }

    // Maps: the attach menu; its location item opens the location picker for this chat. Its
    // contact item sends a picked contact as a contact card.
    void showAttachMenu(View anchor) {
        android.widget.PopupMenu menu = new android.widget.PopupMenu(getContext(), anchor);
        menu.getMenu().add(0, R.id.my_location, 0, R.string.attach_location);
        menu.getMenu().add(0, R.id.attach_gallery, 0, R.string.attach_gallery);
        menu.getMenu().add(0, R.id.attach_contact, 0, R.string.attach_contact);
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.attach_gallery) {
                openGallery();
                return true;
            }
            if (item.getItemId() == R.id.attach_contact) {
                List<NotificationData> contacts = ((ContactManager) graph().contactManagerProvider.get()).getContacts();
                new android.app.AlertDialog.Builder(requireContext()).setItems(contacts.stream().map(contact -> ListState.formatName(null, contact)).toArray(String[]::new),
                        (dialog, which) -> messageSender.send(chatItem, contacts.get(which).chatJid.getRawString(), MessageData.MEDIA_CONTACT)).show();
                return true;
            }
            startActivity(new android.content.Intent(getContext(), com.syrinex.location.LocationPicker2.class).putExtra("jid", chatItem.getRawString()));
            return true;
        });
        menu.show();
    }

    // Albums: tapping an album message opens its MediaAlbumActivity. A contact
    // card opens that contact's chat (DispatchRunnable 11). A reply takes the list to the message it
    // quotes (29), or, when that is not on the device, to the oldest messages (27).
    public void onMessageClick(android.widget.AdapterView<?> list, View row, int position, long id) {
        MessageData message = getItemAt(position);
        if (message != null && message.contactInfo != null) {
            ReplyPanelBase card = new ReplyPanelBase(requireContext());
            card.message = message;
            DispatchRunnable.create(card, 11).run();
            return;
        }
        String quote = message == null ? null : chatStore.messageStore.quoteOf(message);
        if (quote != null) {
            pendingScroll = listAdapter.positionOf(quote);
            DispatchRunnable.create(this, pendingScroll < 0 ? 27 : 29).run();
            if (pendingScroll >= 0) {
                listView.setSelection(scrollCache.position);
            }
            return;
        }
        if (message != null && message.mediaType == PaymentDetailsActivity.MEDIA_ORDER) {
            startActivity(PaymentDetailsActivity.intentFor(requireContext(), message));
            return;
        }
        MediaItem media = message == null ? null : chatStore.messageStore.loadMedia(message);
        if (media != null && media.album != null) {
            startActivity(com.syrinex.conversation.conversationrow.album.MediaAlbumActivity.intentFor(requireContext(), media.album));
        }
    }

    // Popup quick reply: a reply typed in the popup comes back as the chat's draft (ExtraCache).
    void restoreDraft() {
        String draft = ExtraCache.cache.remove(chatItem);
        if (draft != null) {
            inputField.setText(draft);
        }
    }
}
