/*
 * Chat actions helper (mute, pin, archive, label, delete, block). The screen component fills its
 * fields through injectChatHelper; whoever makes it hands it in.
 */
package app.activity;

public class ChatHelper {
    public ReactionsCache reactionsCache;
    public ChatStore chatStore;
    public ChatMuteHelper chatMuteHelper;
    public ChatNotifier chatNotifier;
    public BloksLogger bloksLogger;
    public ContactAvatars contactAvatars;
    public ListState listState;
    public ContactBlocker contactBlocker;
    public DeviceServices deviceServices;
    public UiPresenter uiPresenter;
    public LocaleHelper localeHelper;
    public MessageDeleter messageDeleter;
    public MessageObservers messageObservers;
    public ChatRepository chatRepository;
    public ChatPinHelper chatPinHelper;
    public ChatLabelHelper chatLabelHelper;
    public AbProps abProps;
    public BlockListManager blockListManager;
    public MessageStore messageStore;
    public ChatArchiveHelper chatArchiveHelper;
    public ChatAuthHelper chatAuthHelper;
    public ChatActionMatcher chatActionMatcher;
    public ChatDraftStore chatDraftStore;
    public WorkQueue workQueue;
}
