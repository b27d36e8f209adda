/*
 * Base of the people lists with avatars (reaction rows, message-info rows): avatar loaders for a
 * contact or a bare name, the main-thread handler, and the media thumbnail loading that
 * handlerEnabled turns on. Its rows lie one under another.
 */
package app.activity;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContactListAdapterBase extends RecyclerView.Adapter<AdapterViewHolder> {
    public final ContextHolder contextHolder;
    public final AvatarLoader placeholderAvatarLoader;
    public final AvatarLoader contactAvatarLoader;
    public final ContactSource contactSource;
    public final ReactionsDeps mediaDeps;
    public final boolean handlerEnabled;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ContactListAdapterBase(ContextHolder contextHolder, AvatarLoader avatarLoader, ContactSource contactSource, ReactionsDeps mediaDeps, boolean handlerEnabled) {
        this.contextHolder = contextHolder;
        this.placeholderAvatarLoader = avatarLoader;
        this.contactAvatarLoader = avatarLoader;
        this.contactSource = contactSource;
        this.mediaDeps = mediaDeps;
        this.handlerEnabled = handlerEnabled;
    }

    /** The list lays its rows out one under another unless it was given a layout already. */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
    }
}
