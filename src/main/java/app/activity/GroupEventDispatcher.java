/*
 * Routes group events to one of several community screens, group screens, view models or trackers,
 * chosen by the integer type given at construction and cast from the untyped target. Types the
 * methods do not handle fall through to the GroupEventListener defaults. Tracker types 2 and 3
 * never do their work inline: they hand TaskRunnable or ActionRunnable jobs carrying a code to the
 * tracker's executor. Community screens 0 and 1 answer participant additions with a confirmation
 * dialog. Type 4 turns removed, promoted and demoted participant lists into a map for
 * MemberSuggestedGroupsManagementViewModel, with a distinct code per event.
 */
package app.activity;

import android.content.res.Resources;
import android.widget.BaseAdapter;

import com.syrinex.R;
import com.syrinex.community.CommunityHomeActivity;
import com.syrinex.community.CommunityNavigationActivity;
import com.syrinex.community.membersuggestedgroups.MemberSuggestedGroupsManagementViewModel;
import com.syrinex.conversationslist.ConversationsFragment;
import com.syrinex.group.GroupChatInfoActivity;
import com.syrinex.jid.GroupJid;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Group event listener that forwards each callback to the target selected by {@code type}.
 */
public class GroupEventDispatcher extends GroupEventListener {
    public final int type;
    /**
     * Receiver for every callback; it must be of the class that type selects, or the cast in the
     * handling case throws.
     */
    public Object target;

    public GroupEventDispatcher(Object obj, int i) {
        super();
        this.type = i;
        this.target = obj;
    }

    @Override
    public void onChatItemAdded(ChatItem chatItem) {
        int i = this.type;
        // Equivalent to type != 3; only the participant tracker reacts to new chat items.
        if (3 - i != 0) {
            super.onChatItemAdded(chatItem);
            return;
        }
        TaskPoster taskPoster = ((ParticipantTracker) this.target).executor;
        // Posts code 29 with this dispatcher as the runnable's subject to the tracker's executor.
        TaskRunnable.post(taskPoster, this, 29);
    }

    @Override
    public void onGroupChanged(GroupJid groupJid) {
        TaskPoster taskPoster;
        Runnable runnable;
        // Cases that need executor work set taskPoster and runnable and break, so the single
        // execute after the switch runs them; cases that handle the event inline return early and
        // never reach it.
        switch (this.type) {
            case 2: {
                GroupTracker groupTracker = (GroupTracker) this.target;
                // Events for other groups are ignored by a type-2 tracker.
                if (groupJid.equals(groupTracker.groupJid)) {
                    taskPoster = groupTracker.executor;
                    // Code 25 is handed to the executor now, ahead of the code 23 runnable
                    // executed after the switch.
                    TaskRunnable.post(taskPoster, groupTracker, 25);
                    runnable = new TaskRunnable(groupTracker, 23);
                    break;
                }
                return;
            }
            case 3:
                taskPoster = ((ParticipantTracker) this.target).executor;
                // Type 3 does not filter by group: every group change is posted with code 33 and
                // the jid.
                runnable = new ActionRunnable(this, 33, groupJid);
                break;
            case 4: {
                // Checks groupJid for null before equals dereferences it.
                ArgChecks.checkArg(groupJid, 0);
                MemberSuggestedGroupsManagementViewModel memberSuggestedGroupsManagementViewModel = (MemberSuggestedGroupsManagementViewModel) this.target;
                if (groupJid.equals(memberSuggestedGroupsManagementViewModel.groupJid)) {
                    MemberSuggestedGroupsManagementViewModel.updateGroups(memberSuggestedGroupsManagementViewModel);
                    return;
                }
                return;
            }
            case 5: {
                BaseAdapter baseAdapter = ((ConversationsFragment) this.target).adapter;
                // The adapter may be null; then the event is ignored.
                if (baseAdapter != null) {
                    baseAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            }
            case 6: {
                GroupChatInfoActivity groupChatInfoActivity = (GroupChatInfoActivity) this.target;
                if (groupJid.equals(groupChatInfoActivity.groupJid)) {
                    // Members are refreshed before admins.
                    groupChatInfoActivity.refreshMembers();
                    groupChatInfoActivity.refreshAdmins();
                    return;
                }
                return;
            }
            default:
                super.onGroupChanged(groupJid);
                return;
        }
        taskPoster.execute(runnable);
    }

    @Override
    public void onGroupDeleted(GroupJid groupJid) {
        int i = this.type;
        // Only the type-2 tracker handles deletion, and only for its own group, posting code 16.
        if (2 - i != 0) {
            super.onGroupDeleted(groupJid);
        } else {
            GroupTracker groupTracker = (GroupTracker) this.target;
            if (groupJid.equals(groupTracker.groupJid)) {
                TaskRunnable.post(groupTracker.executor, groupTracker, 16);
            }
        }
    }

    @Override
    public void onGroupLinked(GroupJid groupJid, GroupJid groupJid2) {
        int i = this.type;
        if (2 - i != 0) {
            super.onGroupLinked(groupJid, groupJid2);
            return;
        }
        GroupTracker groupTracker = (GroupTracker) this.target;
        TaskPoster taskPoster = groupTracker.executor;
        // No comparison with the tracker's group is made here; the second jid is posted with code
        // 29.
        taskPoster.execute(new ActionRunnable(groupTracker, 29, groupJid2));
    }

    @Override
    public void onParticipantsAdded(GroupJid groupJid, List list) {
        BaseActivity baseActivity;
        ChatJid chatJid;
        // Types 0 and 1 set baseActivity and chatJid and break only when the event is for the
        // screen's own group or community; otherwise they return without a dialog.
        switch (this.type) {
            case 0: {
                CommunityHomeActivity communityHomeActivity = (CommunityHomeActivity) this.target;
                baseActivity = communityHomeActivity;
                if (groupJid.equals(communityHomeActivity.groupJid)) {
                    chatJid = communityHomeActivity.groupJid;
                    break;
                }
                return;
            }
            case 1: {
                CommunityNavigationActivity communityNavigationActivity = (CommunityNavigationActivity) this.target;
                baseActivity = communityNavigationActivity;
                if (groupJid.equals(communityNavigationActivity.communityJid)) {
                    chatJid = communityNavigationActivity.communityJid;
                    break;
                }
                return;
            }
            default:
                super.onParticipantsAdded(groupJid, list);
                return;
        }
        // An empty list shows no dialog.
        if (list.size() != 0) {
            String string;
            // The message is chosen by count: one participant uses str15d1 with one argument, two
            // use str15d2 with two, and three or more use str15d3 with elements 0, 1 and 2 only,
            // so with five participants the last two never reach the format arguments.
            if (list.size() == 1) {
                Object[] objArr = new Object[1];
                ViewFinder.fill(list, objArr, 0);
                string = baseActivity.getString(R.string.str15d1, objArr);
            } else {
                int i2;
                Object[] objArr2;
                int size = list.size();
                Resources resources = baseActivity.getResources();
                if (size == 2) {
                    i2 = R.string.str15d2;
                    objArr2 = new Object[2];
                    ViewFinder.fill(list, objArr2, 0);
                    ViewFinder.fill(list, objArr2, 1);
                } else {
                    i2 = R.string.str15d3;
                    objArr2 = BoxedIconPairs.newArray();
                    ViewFinder.fill(list, objArr2, 0);
                    ViewFinder.fill(list, objArr2, 1);
                    ArraySlots.put(objArr2, ListAccess.elementAt(list, 2), 2);
                }
                string = resources.getString(i2, objArr2);
            }
            // Every field is set before build is called, so the shown dialog carries the message,
            // the confirm action bound to chatJid with code 8, and a str263e cancel button.
            MessageDialogFragment dialog = new MessageDialogFragment();
            dialog.message = string;
            dialog.setDialogListener(new ConfirmClickListener(chatJid, 8, baseActivity), R.string.str15d0);
            CancelClickListener cancelListener = new CancelClickListener(8);
            dialog.buttonRes = R.string.str263e;
            dialog.listener = cancelListener;
            baseActivity.showFragmentDialog(dialog.build());
        }
    }

    @Override
    public void onParticipantsRemoved(GroupJid groupJid, List list) {
        int i = this.type;
        // Only type 4 handles removals; other types defer to the superclass.
        if (4 - i != 0) {
            super.onParticipantsRemoved(groupJid, list);
        } else {
            ArgChecks.checkArg(list, 1);
            MemberSuggestedGroupsManagementViewModel memberSuggestedGroupsManagementViewModel = (MemberSuggestedGroupsManagementViewModel) this.target;
            if (Intrinsics.areEqual(groupJid, memberSuggestedGroupsManagementViewModel.groupJid)) {
                // The map is presized from the list size, and its linked order follows the list.
                LinkedHashMap linkedHashMap = new LinkedHashMap(ListSizes.capacityFor(list));
                for (Object userJid : list) {
                    // Each removed jid is entered with code 2; promotions use 4 and demotions 3,
                    // and the three methods are otherwise identical.
                    BundleHelper.putEntry(userJid, linkedHashMap, 2);
                }
                // Called even when the list is empty, with an empty map.
                MemberSuggestedGroupsManagementViewModel.updateMembers(memberSuggestedGroupsManagementViewModel, linkedHashMap);
            }
        }
    }

    @Override
    public void onParticipantsPromoted(GroupJid groupJid, List list) {
        int i = this.type;
        if (4 - i != 0) {
            super.onParticipantsPromoted(groupJid, list);
        } else {
            ArgChecks.checkArg(list, 1);
            MemberSuggestedGroupsManagementViewModel memberSuggestedGroupsManagementViewModel = (MemberSuggestedGroupsManagementViewModel) this.target;
            if (Intrinsics.areEqual(groupJid, memberSuggestedGroupsManagementViewModel.groupJid)) {
                LinkedHashMap linkedHashMap = new LinkedHashMap(ListSizes.capacityFor(list));
                for (Object userJid : list) {
                    // Same flow as removal, with code 4 for each promoted jid.
                    BundleHelper.putEntry(userJid, linkedHashMap, 4);
                }
                MemberSuggestedGroupsManagementViewModel.updateMembers(memberSuggestedGroupsManagementViewModel, linkedHashMap);
            }
        }
    }

    @Override
    public void onParticipantsDemoted(GroupJid groupJid, List list) {
        int i = this.type;
        if (4 - i != 0) {
            super.onParticipantsDemoted(groupJid, list);
        } else {
            ArgChecks.checkArg(list, 1);
            MemberSuggestedGroupsManagementViewModel memberSuggestedGroupsManagementViewModel = (MemberSuggestedGroupsManagementViewModel) this.target;
            if (Intrinsics.areEqual(groupJid, memberSuggestedGroupsManagementViewModel.groupJid)) {
                LinkedHashMap linkedHashMap = new LinkedHashMap(ListSizes.capacityFor(list));
                for (Object userJid : list) {
                    // Same flow as removal, with code 3 for each demoted jid.
                    BundleHelper.putEntry(userJid, linkedHashMap, 3);
                }
                MemberSuggestedGroupsManagementViewModel.updateMembers(memberSuggestedGroupsManagementViewModel, linkedHashMap);
            }
        }
    }
}
