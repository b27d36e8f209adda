/*
 * The views of one chats-list row (res/layout/conversations_row.xml), found once when the row is
 * made.
 */
package com.syrinex.conversationslist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrinex.R;
import com.syrinex.TextEmojiLabel;

import app.activity.BaseRowHolder;
import app.activity.ConversationRowHeader;

/**
 * Each field is final and looked up by id from the inflated row, so a layout that lacks one of
 * these ids leaves that field null instead of failing at construction.
 */
public class ViewHolder extends BaseRowHolder {
    public final View contentView;
    public final View rowContainer;
    public final View divider;
    public final TextView unreadBadge;
    public final TextView timeLabel;
    public final ImageView muteIcon;
    public final ImageView pinIcon;
    public final ImageView checkIcon;
    public final ImageView avatarView;
    public final TextEmojiLabel subtitleLabel;
    public final ConversationRowHeader headerSection;

    public ViewHolder(View itemView) {
        super(itemView);
        contentView = itemView.findViewById(R.id.conversations_row_content);
        rowContainer = itemView.findViewById(R.id.contact_row_container);
        divider = itemView.findViewById(R.id.divider);
        unreadBadge = itemView.findViewById(R.id.conversations_row_message_count);
        timeLabel = itemView.findViewById(R.id.conversations_row_date);
        muteIcon = itemView.findViewById(R.id.mute_indicator);
        pinIcon = itemView.findViewById(R.id.pin_indicator);
        checkIcon = itemView.findViewById(R.id.status_indicator);
        avatarView = itemView.findViewById(R.id.contact_photo);
        subtitleLabel = itemView.findViewById(R.id.single_msg_tv);
        // ConversationRowHeader gets two views in this order: the row's header view first, then
        // the business indicator.
        headerSection = new ConversationRowHeader(itemView.findViewById(R.id.conversations_row_header), itemView.findViewById(R.id.business_indicator));
    }

    /** Shows or hides the time of the last message; endPadding keeps it off the row's end. */
    public void setTimeVisible(boolean visible, int endPadding) {
        // GONE rather than INVISIBLE, so a hidden time takes no width and the views beside it can
        // use that space.
        timeLabel.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Start, top and bottom padding are reset to 0 on every call, so any padding the layout
        // gave the time label is replaced. The end side is the right in left-to-right layouts and
        // the left in right-to-left ones.
        timeLabel.setPaddingRelative(0, 0, endPadding, 0);
    }
}
