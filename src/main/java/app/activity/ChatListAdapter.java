/*
 * Adapter for a list of chat rows mixed with header rows. Items live in listState, which diffs
 * with a ListMapperDiff and notifies this adapter through ChangeCallback. getItemViewType returns
 * the ordinal of each row's own type. onCreateViewHolder turns 0 and 2 into header holders with
 * different layouts, and any other value into a ChatRowViewHolder. onBindViewHolder fills only
 * chat rows: it sets the avatar, label, contact name and click target, and the media thumbnail
 * when enabled.
 */
package app.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrinex.R;
import com.syrinex.jid.UserJid;

public final class ChatListAdapter extends ContactListAdapterBase {
    public final ItemSet contactInfo;
    public final ListState listState;
    public final ActivityResolver headerHelper;

    public ChatListAdapter(ContextHolder contextHolder,
                           ActivityResolver activityResolver,
                           ItemSet contactInfo,
                           AvatarLoader avatarLoader,
                           ContactSource contactSource,
                           ReactionsDeps reactionsDeps,
                           boolean isSearching) {
        super(contextHolder, avatarLoader, contactSource, reactionsDeps, isSearching);
        this.contactInfo = contactInfo;
        this.headerHelper = activityResolver;
        ListMapperDiff<?> diffCallback = new ListMapperDiff<ChatListRow>(6);
        ChangeCallback updateCallback = new ChangeCallback(this);

        DiffConfig config = TransitionColorUtils.createConfig(diffCallback);
        ListState listState = new ListState(config, updateCallback);

        this.listState = listState;
    }

    @Override
    public AdapterViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewGroup == null) {
            throw new NullPointerException(null);
        } else if (viewType != 0 && viewType != 2) {
            View contactView = PhoneFormatUtils.inflate(
                    StringResolver.getContext(viewGroup),
                    viewGroup,
                    R.layout.layout0609,
                    false);
            return new ChatRowViewHolder(contactView, this);
        } else if (viewType == 0) {

            View headerView = PhoneFormatUtils.inflate(
                    StringResolver.getContext(viewGroup),
                    viewGroup,
                    R.layout.layout060b,
                    false);
            return new ChatHeaderViewHolder(headerView, this);
        } else {
            View headerView = PhoneFormatUtils.inflate(
                    StringResolver.getContext(viewGroup),
                    viewGroup,
                    R.layout.layout060a,
                    false);
            return new ChatHeaderViewHolder(headerView, this);

        }
    }

    @Override
    public void onBindViewHolder(AdapterViewHolder reactionViewHolder, int position) {
        ChatRowViewHolder viewHolder;
        NotificationData contact;

        if (reactionViewHolder == null) {
            throw new NullPointerException(null);
        }

        ChatListRow chatRow = (ChatListRow) this.listState.items.get(position);

        // Both conditions must hold; header rows and mismatched holders are left as they were
        // created.
        if (chatRow instanceof ChatRowItem && reactionViewHolder instanceof ChatRowViewHolder) {
            ChatRowContent rowContent = ((ChatRowItem) chatRow).content;
            viewHolder = (ChatRowViewHolder) reactionViewHolder;
            FacepileEntry facepileEntry = rowContent.entry;

            // A contact loads its real avatar. With only a name a placeholder is loaded, and with
            // neither the avatar view is left unchanged.
            if (facepileEntry != null) {
                if ((contact = facepileEntry.contact) == null) {
                    String contactName = facepileEntry.name;
                    if (contactName != null) {
                        viewHolder.adapter.placeholderAvatarLoader.load(viewHolder.avatar, contactName);
                    }
                } else {
                    viewHolder.adapter.contactAvatarLoader.load(viewHolder.avatar, contact);
                }
            }

            viewHolder.nameView.setText(null, rowContent.label);

            TextView nameTextView = viewHolder.name;
            String name = null;

            // The name comes from contactInfo.describe with arguments -1, false, true. With no
            // contact it stays null, which clears the text.
            if (facepileEntry != null && (contact = facepileEntry.contact) != null) {
                name = viewHolder.adapter.contactInfo.describe(contact, -1, false, true).text;
            }
            nameTextView.setText(name);

            View itemView = viewHolder.itemView;
            // The content description mirrors the name that was just set.
            itemView.setContentDescription(nameTextView.getText());

            ChatItem chat = null;
            if (facepileEntry != null && (contact = facepileEntry.contact) != null) {
                chat = contact.chatJid;
            }

            UserJid userJid = UserJid.of(chat);

            ChatRowMarker chatRowMarker = null;

            // A click listener is created only for a non-null UserJid. Otherwise null is passed,
            // which drops any listener left from a recycled row.
            if (userJid != null) {
                chatRowMarker = new ChatRowMarker(viewHolder.adapter, viewHolder, userJid, 0);
            }
            itemView.setOnClickListener(chatRowMarker);

            // Loads the media into the thumbnail, then posts a ChatRowMediaCallback on the handler
            // with code 172 that shares the same ThreadHolder. A missing thumbnail view throws.
            if (handlerEnabled) {
                ReactionsDeps reactionsDeps = this.mediaDeps;
                ImageView thumbnail = viewHolder.thumbnail;
                MessageData mediaData = rowContent.media;

                if (thumbnail == null) {
                    throw new NullPointerException(null);
                }
                ThreadHolder threadHolder = ThreadHolder.create();
                reactionsDeps.mediaLoader.load(
                        thumbnail,
                        mediaData,
                        new ImageLoadCallback(thumbnail, 1, threadHolder));
                NullCheckErrors.postOn(this.handler, threadHolder, new ChatRowMediaCallback(viewHolder), 172);
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.listState.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the ordinal of the row's own type, which onCreateViewHolder reads as 0, 2 or any
        // other value.
        ChatListRowType rowType = ((ChatListRow) listState.items.get(position)).type;
        return rowType.ordinal();
    }
}
