/*
 * Routes participant-change callbacks to one of many unrelated screens, view models or trackers.
 * The integer type fixed at construction picks the receiver, and each case casts the untyped
 * target to the class that type implies. Every callback switches on type, handles only the types
 * it knows, and otherwise calls the ParticipantListener method it overrides, so a dispatcher whose
 * type matches no case behaves as the base listener. Handlers do one of three things: refresh the
 * target directly, launch a coroutine in a view model's scope, or hand a coded runnable to a
 * tracker's executor.
 */
package app.activity;

import com.syrinex.blocklist.BlockList;
import com.syrinex.chatinfo.ContactInfoActivity;
import com.syrinex.chatinfo.ListChatInfoActivity;
import com.syrinex.community.CommunityMembersViewModel;
import com.syrinex.community.CommunityMembersViewModel$refreshCommunityMembers$1;
import com.syrinex.community.membersuggestedgroups.MemberSuggestedGroupsManagementViewModel;
import com.syrinex.community.membersuggestedgroups.MemberSuggestedGroupsManagementViewModel$groupParticipantsObserver$1$updateIfThis$1;
import com.syrinex.contact.picker.ContactPickerFragment;
import com.syrinex.conversation.conversationrow.album.MediaAlbumActivity;
import com.syrinex.conversation.conversationrow.message.MessageDetailsActivity;
import com.syrinex.conversation.viewmodel.CommentsBottomSheetViewModel$refreshSendPermission$1$1;
import com.syrinex.conversationslist.ConversationsFragment;
import com.syrinex.group.GroupChatInfoActivity;
import com.syrinex.group.HistorySettingViewModel;
import com.syrinex.group.HistorySettingViewModel$updateEnabled$1;
import com.syrinex.notification.PopupNotification;
import com.syrinex.search.SearchFragment;
import com.syrinex.status.playback.fragment.StatusPlaybackContactFragment;
import com.syrinex.calling.callhistory.CallLogActivity;
import com.syrinex.calling.callhistory.CallsHistoryFragment;

import java.util.AbstractCollection;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Participant listener that forwards each callback to the target selected by {@code type}.
 */
public class ActionDispatcher extends ParticipantListener {
    public final int type;
    /**
     * Receiver for every callback; its runtime class must match what the current type casts it to.
     */
    public Object target;

    /**
     * The caller must pass an obj whose class matches the cast used for i in every callback that
     * handles i, or the first such callback throws ClassCastException.
     */
    public ActionDispatcher(Object obj, int i) {
        super();
        this.type = i;
        this.target = obj;
    }

    @Override
    public void onParticipantAdded(ChatJid chatJid) {
        // Types 7 and 27 refresh on any jid, 8 reacts only to its own group, 21 reacts to every
        // jid, and all others defer to the superclass.
        switch (this.type) {
            case 7:
            case 27:
                ((Refreshable) this.target).refresh();
                return;
            case 8: {
                MemberSuggestedGroupsManagementViewModel memberSuggestedGroupsManagementViewModel = (MemberSuggestedGroupsManagementViewModel) this.target;
                // Only an addition in the view model's own group restarts its update coroutine,
                // which is created with a null continuation and launched in the view model's
                // scope.
                if (Intrinsics.areEqual(chatJid, memberSuggestedGroupsManagementViewModel.groupJid)) {
                    ViewModelCoroutineScope scope = ViewModelScopeKt.getScope(memberSuggestedGroupsManagementViewModel);
                    BundleHelper.launch(new MemberSuggestedGroupsManagementViewModel$groupParticipantsObserver$1$updateIfThis$1(memberSuggestedGroupsManagementViewModel, null), scope);
                }
                return;
            }
            case 21: {
                HistorySettingViewModel historySettingViewModel = (HistorySettingViewModel) this.target;
                // The jid is not consulted here, so any participant addition in any chat re-runs
                // the setting update.
                ViewModelCoroutineScope scope = ViewModelScopeKt.getScope(historySettingViewModel);
                BundleHelper.launch(new HistorySettingViewModel$updateEnabled$1(historySettingViewModel, null), scope);
                return;
            }
            default:
                super.onParticipantAdded(chatJid);
                break;
        }
    }

    @Override
    public void onParticipantLeft(ChatJid chatJid) {
        // True for every type except 6; only a type-6 dispatcher handles departures itself.
        if (6 - this.type != 0) {
            super.onParticipantLeft(chatJid);
            return;
        }
        // Nothing is done inside the callback: an ActionRunnable carrying code 34 and the jid is
        // handed to the tracker's executor.
        TaskPoster executor = ((ParticipantTracker) this.target).executor;
        executor.execute(new ActionRunnable(this, 34, chatJid));
    }

    @Override
    public void onParticipantUpdated(ChatJid chatJid) {
        // Mirrors onParticipantAdded case for case, so a change to one branch here usually needs
        // the same change there.
        switch (this.type) {
            case 7:
            case 27:
                ((Refreshable) this.target).refresh();
                return;
            case 8: {
                MemberSuggestedGroupsManagementViewModel memberSuggestedGroupsManagementViewModel = (MemberSuggestedGroupsManagementViewModel) this.target;
                if (Intrinsics.areEqual(chatJid, memberSuggestedGroupsManagementViewModel.groupJid)) {
                    ViewModelCoroutineScope scope = ViewModelScopeKt.getScope(memberSuggestedGroupsManagementViewModel);
                    BundleHelper.launch(new MemberSuggestedGroupsManagementViewModel$groupParticipantsObserver$1$updateIfThis$1(memberSuggestedGroupsManagementViewModel, null), scope);
                }
                return;
            }
            case 21: {
                HistorySettingViewModel historySettingViewModel = (HistorySettingViewModel) this.target;
                ViewModelCoroutineScope scope = ViewModelScopeKt.getScope(historySettingViewModel);
                BundleHelper.launch(new HistorySettingViewModel$updateEnabled$1(historySettingViewModel, null), scope);
                return;
            }
            default:
                super.onParticipantUpdated(chatJid);
                break;
        }
    }

    @Override
    public void onParticipantUnlisted(ChatJid chatJid) {
        int i = this.type;
        // Type 6 only; every other type keeps the superclass behaviour.
        if (6 - i != 0) {
            super.onParticipantUnlisted(chatJid);
        } else {
            ParticipantTracker participantTracker = (ParticipantTracker) this.target;
            // Jids the tracker holds no entry for are ignored.
            if (participantTracker.chats.get(chatJid) != null) {
                FilterHolder filterHolder = participantTracker.host.filterHolder;
                ArgChecks.checkArg(chatJid, 0);
                // Counts the host filters that match this jid under a FilterPredicate with code 5;
                // any match at all, for example a size of 1, stops the post.
                boolean hasMatches = filterHolder.filters.filter(new FilterPredicate(filterHolder, 5), chatJid).size() > 0;
                if (!hasMatches) {
                    boolean isEligible = participantTracker.isEligible(chatJid);
                    if (isEligible) {
                        // Posts code 30 only when all three checks pass: the jid is tracked, no
                        // filter matches, and the tracker reports it eligible.
                        TaskRunnable.post(participantTracker.executor, this, 30);
                    }
                }
            }
        }
    }

    @Override
    public void onParticipantsChanged(Set set) {
        // set holds the changed participants; most types ignore it and refresh wholesale, while 5,
        // 18, 20 and 24 inspect its contents.
        switch (this.type) {
            case 0: {
                BaseListActivity listActivity = (BlockList) this.target;
                // The block list is not touched here; code 42 is posted to the activity's
                // uiHandler together with the activity.
                UiRunnable.post(listActivity.uiHandler, listActivity, 42);
                return;
            }
            case 1:
                ((CallLogActivity) this.target).refreshLog();
                return;
            case 2: {
                CallsHistoryFragment callsHistoryFragment = (CallsHistoryFragment) this.target;
                // The adapter's filter is reset before the fragment is told the filter was reset.
                FilterHelper.resetFilter((FilterHelper) callsHistoryFragment.adapter.getFilter());
                CallsHistoryHelper.onFilterReset(callsHistoryFragment);
                return;
            }
            case 3: {
                ContactInfoActivity contactInfoActivity = (ContactInfoActivity) this.target;
                // The selection is cleared before the contact is refreshed.
                contactInfoActivity.selectionModel.clear();
                contactInfoActivity.refreshContact();
                return;
            }
            case 4:
                ListChatInfoActivity.updateList((ListChatInfoActivity) this.target);
                return;
            case 5: {
                ArgChecks.checkArg(set, 0);
                AbstractCollection collection = BoxedIconPairs.toCollection(set);
                CommunityMembersViewModel communityMembersViewModel = (CommunityMembersViewModel) this.target;
                // retainAll narrows the collection to jids that are also community members; for
                // set {A, B} and members {B, C}, {B} remains and the refresh launches, while set
                // {A} leaves it empty and nothing happens.
                collection.retainAll(communityMembersViewModel.repository.getMembers(communityMembersViewModel.communityJid));
                if (TransitionColorUtils.isNotEmpty(collection)) {
                    ViewModelCoroutineScope scope = ViewModelScopeKt.getScope(communityMembersViewModel);
                    BottomSheetBinder.launch(communityMembersViewModel.dispatcher, new CommunityMembersViewModel$refreshCommunityMembers$1(communityMembersViewModel, null), scope);
                    return;
                }
                return;
            }
            case 7:
            case 10:
            case 27:
                ((Refreshable) this.target).refresh();
                return;
            case 9: {
                ContactPickerFragment contactPickerFragment = (ContactPickerFragment) this.target;
                // reloadSuppressed is static, so one flag holds back reloads for every picker
                // instance.
                if (!ContactPickerFragment.reloadSuppressed) {
                    contactPickerFragment.reload();
                    return;
                }
                return;
            }
            case 11:
                ((Resettable) this.target).reset();
                return;
            case 12:
                ViewBinder.bind((ViewBinder) this.target);
                return;
            case 13:
                ((MediaAlbumActivity) this.target).adapter.notifyDataSetChanged();
                return;
            case 14:
                ((MessageDetailsActivity) this.target).adapter.notifyDataSetChanged();
                return;
            case 15:
                ((Holder) this.target).adapter.notifyDataSetChanged();
                return;
            case 16: {
                CommentsViewModel commentsViewModel = (CommentsViewModel) this.target;
                NotificationData permissionInfo = ((SendPermissionState) commentsViewModel.sendPermission.getValue()).permissionInfo;
                // With no permission info in the current state the event is dropped; otherwise the
                // refresh coroutine is given that info.
                if (permissionInfo != null) {
                    ViewModelCoroutineScope scope = ViewModelScopeKt.getScope(commentsViewModel);
                    BottomSheetBinder.launch(commentsViewModel.dispatcher, new CommentsBottomSheetViewModel$refreshSendPermission$1$1(commentsViewModel, permissionInfo, null), scope);
                    return;
                }
                return;
            }
            case 17: {
                StateHolder stateHolder = (StateHolder) this.target;
                // The state is cleared before its animator is cancelled.
                stateHolder.clear();
                AnimatorUtils.cancel(stateHolder.animator);
                return;
            }
            case 18:
                ((ChatSelector) this.target).listAdapter.update(ListAccess.toList(set));
                return;
            case 19:
                ConversationsFragment.refreshList((ConversationsFragment) this.target);
                return;
            case 20: {
                GroupChatInfoActivity groupChatInfoActivity = (GroupChatInfoActivity) this.target;
                // Ignored unless this screen's own group is among the changed jids.
                if (set.contains(groupChatInfoActivity.groupJid)) {
                    GroupChatInfoActivity.refresh(groupChatInfoActivity);
                    return;
                }
                return;
            }
            case 22:
                ((MapFragmentState) this.target).mapUpdater.update();
                return;
            case 23:
                PopupNotification.refresh((PopupNotification) this.target);
                return;
            case 24: {
                SearchState searchState = ((SearchFragment) this.target).searchState;
                // A null searchState skips the event; otherwise results whose jid is in set are
                // removed through searchState.remove.
                if (searchState != null) {
                    for (int i = searchState.results.size() - 1; i >= 0; i--) {
                        if (set.contains(((SearchResult) searchState.results.get(i)).jid)) {
                            searchState.remove(i);
                        }
                    }
                    return;
                }
                return;
            }
            case 25:
                ((StatusPlaybackContactFragment) this.target).refreshPlayback();
                return;
            case 26:
                ((StatusListState) this.target).listUpdater.update();
                return;
            // Unhandled types, including 6, 8 and 21, keep the superclass behaviour.
            default:
                super.onParticipantsChanged(set);
                return;
        }
    }
}
