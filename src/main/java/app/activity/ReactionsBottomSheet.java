/*
 * The reactions sheet of a message, opened by tapping the reactions under it: a pager of
 * ReactionsPagerAdapter tabs ("All" and one per reaction) titled in its strip. It follows the
 * ReactionStore: a change rebuilds its tabs, and it closes once the message has no reactions.
 */
package app.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syrinex.R;

public class ReactionsBottomSheet extends BottomSheetDialogFragment {
    public ViewPager pager;
    private final Runnable refresh = this::refresh;

    public static ReactionsBottomSheet show(FragmentActivity activity, MessageData message) {
        ReactionsBottomSheet sheet = new ReactionsBottomSheet();
        Bundle args = new Bundle();
        args.putLong("row_id", message.rowId);
        sheet.setArguments(args);
        sheet.show(activity.getSupportFragmentManager(), "reactions");
        return sheet;
    }

    private SingletonHolder graph() {
        return (SingletonHolder) ((GeneratedComponentManager) requireContext().getApplicationContext()).generatedComponent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pager = (ViewPager) inflater.inflate(R.layout.reactions_sheet, container, false);
        ((ReactionStore) graph().reactionStoreProvider.get()).listeners.add(refresh);
        refresh();
        return pager;
    }

    @Override
    public void onDestroyView() {
        ((ReactionStore) graph().reactionStoreProvider.get()).listeners.remove(refresh);
        super.onDestroyView();
    }

    /** Builds the tabs from the message's reactions as stored now; none left closes the sheet. */
    public void refresh() {
        SingletonHolder graph = graph();
        MessageData message = ((MessageStore) graph.messageStoreProvider.get()).getMessage(requireArguments().getLong("row_id"));
        ReactionTabs tabs = ((ReactionStore) graph.reactionStoreProvider.get()).tabs(message, (ContactManager) graph.contactManagerProvider.get());
        if (tabs.tabs.isEmpty()) {
            dismissAllowingStateLoss();
            return;
        }
        int current = pager.getCurrentItem();
        // Reacted-to text messages have no thumbnail to show in the rows.
        pager.setAdapter(new ReactionsPagerAdapter(requireContext(), tabs, new AvatarLoader(), new FollowerRow((ScrollState) graph.abPropsProvider.get()),
                new ReactionsDeps((view, reacted, callback) -> callback.onLoaded(null))));
        pager.setCurrentItem(Math.min(current, tabs.tabs.size()));
    }
}
