/*
 * Adapter for the reaction summary list. Items live in listState, which diffs new lists with the
 * ListMapperDiff and reports changes to this adapter through ChangeCallback. getItemViewType maps
 * each ReactionItem to a ReactionType ordinal. onCreateViewHolder turns that number into a
 * MediaItemViewHolder or a plain ReactionViewHolder with one of its layouts. onBindViewHolder
 * fills the count, label and facepile avatars, and also the thumbnail for media holders when the
 * handler is enabled.
 */
package app.activity;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrinex.R;
import com.syrinex.TextEmojiLabel;
import com.syrinex.contact.FacepileView;

import java.util.List;

public final class ReactionsAdapter extends ContactListAdapterBase {
    public final ListState listState;
    public final LocaleHelper contactInfo;
    public final FollowerRow avatarLoader;

    public ReactionsAdapter(ContextHolder contextHolder,
                            AvatarLoader avatarLoader,
                            LocaleHelper localeHelper,
                            FollowerRow followerRow,
                            ContactSource contactSource,
                            ReactionsDeps reactionsDeps,
                            boolean isSearching) {
        super(contextHolder, avatarLoader, contactSource, reactionsDeps, isSearching);
        this.contactInfo = localeHelper;
        this.avatarLoader = followerRow;

        // The diff and update callbacks are combined into one ListState. Every position lookup in
        // this adapter reads listState.items.
        ListMapperDiff diffCallback = new ListMapperDiff<ReactionItem>(5);
        ChangeCallback updateCallback = new ChangeCallback(this);
        DiffConfig config = TransitionColorUtils.createConfig(diffCallback);
        this.listState = new ListState(config, updateCallback);
    }

    @Override
    public AdapterViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewGroup == null) {
            throw new NullPointerException(null);
        }

        // This layout choice only matters for view type 0; the other types overwrite it below.
        int layoutRes = this.avatarLoader.abProps.isEnabled(5185) ? R.layout.layout060d : R.layout.layout060c;
        // Type 0 yields the media holder. Type 2 and every other type yield a plain
        // ReactionViewHolder and differ only in layout.
        if (viewType == 0) {
            View mediaView = PhoneFormatUtils.inflate(
                    NullCheckErrors.getContext(viewGroup),
                    viewGroup,
                    layoutRes,
                    false
            );
            return new MediaItemViewHolder(mediaView, this);
        }

        if (viewType == 2) {
            layoutRes = R.layout.layout0607;
        } else {
            layoutRes = R.layout.layout0608;
        }

        View itemView = PhoneFormatUtils.inflate(
                StringResolver.getContext(viewGroup),
                viewGroup,
                layoutRes,
                false);

        return new ReactionViewHolder(itemView, this);
    }

    @Override
    public void onBindViewHolder(AdapterViewHolder reactionViewHolder, int position) {
        ReactionViewHolder viewHolder = (ReactionViewHolder) reactionViewHolder;
        if (viewHolder == null) {
            throw new NullPointerException(null);
        }
        ReactionItem item = (ReactionItem) this.listState.items.get(position);
        if (item == null) {
            throw new NullPointerException(null);
        }

        ReactionsAdapter adapter = viewHolder.adapter;
        // The count goes through the locale's number format; for the user's own reaction it is
        // replaced below.
        String formattedCount = adapter.contactInfo.getNumberFormat().format(Integer.valueOf(item.count));

        boolean isMine = item.isMine;
        // For the user's own reaction, media holders show a fixed string, and other holders wrap
        // the formatted count in a string resource.
        if (isMine) {
            Context ctx = AnimatorUtil.getContext(viewHolder);
            boolean isMediaReaction = viewHolder instanceof MediaItemViewHolder;

            if (isMediaReaction) {
                formattedCount = ctx.getString(R.string.str13f6);
            } else {
                formattedCount = BundleHelper.formatString(ctx, formattedCount, 1, R.string.str13e9);
            }
        }
        TextView icon = viewHolder.icon;
        icon.setText(formattedCount);
        // The badge and the label's selected state both follow isMine.
        viewHolder.badge.setVisibility(isMine ? View.VISIBLE : View.GONE);

        TextEmojiLabel label = viewHolder.label;
        label.setText(null, item.label);

        View v = viewHolder.itemView;
        ClickBinder.bind(v, new ReactionClickListener(adapter, item), 48);

        TypedValue outTypedValue = AnimationFactory.newTypedValue();
        Resources.Theme theme = DimenUtils.getTheme(v);
        theme.resolveAttribute(android.R.attr.selectableItemBackground, outTypedValue, true);
        v.setBackgroundResource(outTypedValue.resourceId);
        // The content description copies the count text after it is set, so it matches what is
        // shown.
        v.setContentDescription(icon.getText());

        label.setSelected(isMine);

        List<FacepileEntry> reactionContacts = item.contacts;
        if (reactionContacts != null) {
            // At most five contacts are kept, e.g. seven reactors give five avatars.
            reactionContacts = ListMapper.limit(reactionContacts, 5);
        }

        FacepileView facepileView = viewHolder.facepile;

        if (facepileView != null) {
            boolean showFacepile;
            // True means there are no contacts, and the facepile is then hidden.
            showFacepile = (reactionContacts == null || reactionContacts.isEmpty());
            facepileView.setVisibility(showFacepile ? View.GONE : View.VISIBLE);
        }

        if (reactionContacts != null && !reactionContacts.isEmpty()) {
            if (facepileView != null) {
                facepileView.setContactsSize(reactionContacts.size());
            }

            // Contacts are matched to avatar views by index. Indexes past the facepile's child
            // count, and slots with no ImageView, are skipped. So with five contacts and three
            // children, only the first three get avatars.
            int position1 = 0;
            for (FacepileEntry contact : reactionContacts) {
                int nextPosition = position1 + 1;
                // The index can only be negative after int overflow, and that case throws.
                if (position1 < 0) {
                    throw NullCheckErrors.indexOverflow();
                }
                if (facepileView == null || position1 >= facepileView.getChildCount()) {
                    position1 = nextPosition;
                    continue;
                }
                ImageView view = (ImageView) facepileView.avatarViews.get(position1);
                if (view == null) {
                    position1 = nextPosition;
                    continue;
                }

                NotificationData contact1;
                // A known contact loads its real avatar. Otherwise a non-null name loads a
                // placeholder, and an entry with neither leaves the view untouched.
                if ((contact1 = contact.contact) == null) {
                    String name = contact.name;
                    if (name != null) {
                        adapter.placeholderAvatarLoader.load(view, name);
                    }
                } else {
                    adapter.contactAvatarLoader.load(view, contact1);
                }
                position1 = nextPosition;
            }
        }
        // Thumbnails load only when handlerEnabled is set and the holder is a media holder.
        if (this.handlerEnabled && viewHolder instanceof MediaItemViewHolder) {
            MediaItemViewHolder thumbnailViewHolder = (MediaItemViewHolder) viewHolder;
            if (thumbnailViewHolder != null) {
                ReactionsDeps deps = this.mediaDeps;

                ImageView thumbnailView = thumbnailViewHolder.thumbnail;
                MessageData messageData = item.media;
                if (thumbnailView == null) {
                    throw new NullPointerException(null);
                }
                // The same ThreadHolder is shared by the image-load callback and by the callback
                // posted on the handler with code 171.
                ThreadHolder threadHolder = ThreadHolder.create();
                deps.mediaLoader.load(
                        thumbnailView, messageData, new ImageLoadCallback(thumbnailView, 1, threadHolder));

                NullCheckErrors.postOn(this.handler, threadHolder, new ReactionsMediaCallback(thumbnailViewHolder), 171);
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.listState.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        ReactionType reactionType;
        ReactionItem item = (ReactionItem) this.listState.items.get(position);
        // Only the user's own reaction gets a distinct type, which also depends on handlerEnabled;
        // all other items share COUNTER_ITEM.
        if (item.isMine) {
            if (handlerEnabled) {
                reactionType = ReactionType.MEDIA_ITEM;
            } else {
                reactionType = ReactionType.COUNTER_WITH_MY_REACTION;
            }
        } else {
            reactionType = ReactionType.COUNTER_ITEM;
        }
        return reactionType.ordinal();
    }
}
