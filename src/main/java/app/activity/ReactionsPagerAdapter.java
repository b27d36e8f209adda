/*
 * The reactions sheet's pager: page 0 is the "All" tab, page i the reaction tab tabs[i - 1]; each
 * page is a list of ReactionsAdapter rows (see PagerAdapterBase). The fields are what those rows
 * are built from.
 */
package app.activity;

import android.content.Context;

import com.syrinex.R;

public final class ReactionsPagerAdapter extends PagerAdapterBase {
    public final Context context;
    public final ReactionTabs state;
    public final ContextHolder contextHolder;
    public final AvatarLoader listener;
    public final LocaleHelper cache;
    public final FollowerRow stickerListener;
    public final ContactSource stickerCache;
    public final ReactionsDeps mediaCache;

    public ReactionsPagerAdapter(Context context, ReactionTabs state, AvatarLoader avatarLoader, FollowerRow followerRow, ReactionsDeps deps) {
        this.context = context;
        this.state = state;
        this.contextHolder = new ContextHolder(context);
        this.listener = avatarLoader;
        this.cache = new LocaleHelper(context);
        this.stickerListener = followerRow;
        this.stickerCache = new ContactSource();
        this.mediaCache = deps;
    }

    @Override
    public int getCount() {
        return state.tabs.size() + 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return context.getString(R.string.reactions_all, state.allTab.count());
        }
        ReactionTab tab = state.tabs.get(position - 1);
        return tab.key + " " + tab.count();
    }
}
