/*
 * Routes participant added and removed events to one of four screens, selected by the kind passed
 * to the constructor. Each branch casts target, so it must match kind: 0 a ContactInfoActivity, 1
 * a ParticipantState, 2 a GroupChatInfoActivity, anything else a GroupInfoPresenter. Every branch
 * except kind 1 ignores events whose chat item does not equal that screen's own jid.
 */
package app.activity;

import com.syrinex.chatinfo.ContactInfoActivity;
import com.syrinex.group.GroupChatInfoActivity;

public class ChatInfoListener implements ParticipantCallback {
    public final int kind;

    public Object target;

    public ChatInfoListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onParticipantAdded(final ChatItem chatItem) {
        switch (this.kind) {
            case 0:
                final ContactInfoActivity contactInfoActivity = (ContactInfoActivity) this.target;
                // Activity screens queue a task with a fixed code on the global UI handler instead
                // of updating inline. The code here is 40, and 39 on removal; group info uses 45
                // and 46.
                if (chatItem.equals(NullCheckErrors.toJid(contactInfoActivity.contactJid))) {
                    ((BaseActivity2) contactInfoActivity).globalUI.post(new ContactInfoTask(contactInfoActivity, 40));
                    return;
                }
                return;
            case 1:
                ParticipantState state = (ParticipantState) this.target;
                // Kind 1 refreshes on every event. On add it refreshes the tracked group id, and
                // on removal it refreshes the removed chat item itself.
                state.tracker.refresh(state.groupId);
                return;
            case 2:
                final GroupChatInfoActivity groupChatInfoActivity = (GroupChatInfoActivity) this.target;
                if (chatItem.equals(groupChatInfoActivity.groupJid)) {
                    ((BaseActivity2) groupChatInfoActivity).globalUI.post(new GroupChatInfoTask(groupChatInfoActivity, 45));
                    return;
                }
                return;
            default:
                GroupInfoPresenter presenter = (GroupInfoPresenter) this.target;
                // The presenter refreshes its UI and invalidates its host's options menu in the
                // same step.
                if (chatItem.equals(presenter.chatJid)) {
                    presenter.refreshUi();
                    presenter.host.invalidateOptionsMenu();
                    return;
                }
                return;
        }
    }

    @Override
    public void onParticipantRemoved(final ChatItem chatItem) {
        switch (this.kind) {
            case 0:
                final ContactInfoActivity contactInfoActivity = (ContactInfoActivity) this.target;
                if (chatItem.equals(NullCheckErrors.toJid(contactInfoActivity.contactJid))) {
                    ((BaseActivity2) contactInfoActivity).globalUI.post(new ContactInfoTask(contactInfoActivity, 39));
                    return;
                }
                return;
            case 1:
                ParticipantState state = (ParticipantState) this.target;
                state.tracker.refresh(chatItem);
                return;
            case 2:
                final GroupChatInfoActivity groupChatInfoActivity = (GroupChatInfoActivity) this.target;
                if (chatItem.equals(groupChatInfoActivity.groupJid)) {
                    ((BaseActivity2) groupChatInfoActivity).globalUI.post(new GroupChatInfoTask(groupChatInfoActivity, 46));
                    return;
                }
                return;
            default:
                GroupInfoPresenter presenter = (GroupInfoPresenter) this.target;
                if (chatItem.equals(presenter.chatJid)) {
                    PendingItem pendingItem = presenter.pendingItem;
                    // On removal, a pending item is cleared first when the store already contains
                    // its jid, so the refresh that follows sees it cleared.
                    if (pendingItem != null && presenter.store.contains(pendingItem.jid)) {
                        presenter.pendingItem = null;
                    }
                    presenter.refreshUi();
                    presenter.host.invalidateOptionsMenu();
                    return;
                }
                return;
        }
    }
}
