/*
 * The rows of the chat screen's message list: each message's text, its links styled by
 * SpannableStyler (a tap opens them through LinkOpener), its translation once asked for (YTranslate;
 * a row shown for another message drops it), and, for the user's own messages, how far it got
 * (sending, sent, delivered, read), as text and as a tick of the mod's tick style; each row is a
 * bubble of the mod's bubble style (yo.BubbleStyle).
 */
package app.activity;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syrinex.R;
import com.syrinex.yo.yo;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

public class ConversationAdapter extends BaseAdapter {
    public final List<MessageData> messages = new ArrayList<>();
    /** The chat screen's row width (LayoutChangeDispatcher 6): a message's text takes at most four fifths of it. */
    public RowCustomizer rowCustomizer;

    /** Shows the messages; the pictures and videos of one album (sent together) show as one row, the first's. */
    public void setMessages(List<MessageData> list) {
        messages.clear();
        MessageStore store = (MessageStore) ChannelScreen.graph(yo.getCtx()).messageStoreProvider.get();
        String album = null;
        for (MessageData message : list) {
            MediaItem media = message.mediaType == 1 || message.mediaType == 3 ? store.loadMedia(message) : null;
            String next = media == null ? null : media.album;
            if (next == null || !next.equals(album)) {
                messages.add(message);
            }
            album = next;
        }
        notifyDataSetChanged();
    }

    /** The number of messages shown. */
    public int count() {
        return messages.size();
    }

    /** Binds every row again, as a change of the rows' look needs. */
    public void notifyRowsChanged() {
        notifyDataSetChanged();
    }

    /** The text that tells how far one of the user's own messages got; 0 for a received one. */
    public static int stateText(MessageData message) {
        if (!message.info.fromMe) {
            return 0;
        }
        switch (message.state) {
            case MessageData.STATE_PENDING:
                return R.string.message_state_pending;
            case MessageData.STATE_SENT:
                return R.string.message_state_sent;
            case MessageData.STATE_DELIVERED:
                return R.string.message_state_delivered;
            default:
                return R.string.message_state_read;
        }
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public MessageData getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return messages.get(position).rowId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == 1) {
            return mediaRow(getItem(position), parent);
        }
        View row = convertView != null ? convertView : LayoutInflater.from(parent.getContext()).inflate(R.layout.conversation_row, parent, false);
        MessageData message = getItem(position);
        TextView text = row.findViewById(R.id.message_text);
        SpannableStringBuilder styled = new SpannableStringBuilder(message.text == null ? "" : message.text);
        SpannableStyler styler = new SpannableStyler(parent.getContext());
        for (Matcher link = LinkSpan.LINK.matcher(styled); link.find(); ) {
            styler.applySpans(styled, null, link.start(), link.end());
        }
        text.setText(styled);
        text.setTag(message);
        if (rowCustomizer != null && rowCustomizer.rowWidth > 0) {
            text.setMaxWidth(rowCustomizer.rowWidth * 4 / 5);
        }
        text.setMovementMethod(LinkMovementMethod.getInstance());
        TextView translation = row.findViewById(R.id.message_translation);
        if (!message.info.rawId.equals(translation.getTag())) {
            translation.setTag(message.info.rawId);
            translation.setVisibility(View.GONE);
        }
        // Extension flows: a business's message with a flow shows its button.
        FlowStore.bindButton(row.findViewById(R.id.message_flow_button), message);
        TextView status = row.findViewById(R.id.message_status);
        int stateText = stateText(message);
        status.setVisibility(stateText == 0 ? View.GONE : View.VISIBLE);
        if (stateText != 0) {
            status.setText(stateText);
            status.setCompoundDrawablesWithIntrinsicBounds(tick(message), 0, 0, 0);
        }
        boolean out = message.info.fromMe;
        row.setBackground(yo.BubbleStyle(parent.getContext(), out ? 1 : 0, out ? R.drawable.balloon_outgoing_normal : R.drawable.balloon_incoming_normal));
        // Polls: a poll's options and its "view votes" button.
        PollRow.bind(row, message);
        bindReactions(row, message);
        bindMedia(row, message);
        // Replies: a reply shows the message it quotes above its text.
        String quote = mediaStore.quoteOf(message);
        TextView quoted = row.findViewById(R.id.message_quote);
        quoted.setVisibility(quote == null ? View.GONE : View.VISIBLE);
        int quotedAt = positionOf(quote);
        quoted.setText(quotedAt < 0 ? parent.getContext().getString(R.string.quoted_message_missing) : getItem(quotedAt).text);
        return row;
    }

    /** The position of the message with this id; -1 when it is not shown. */
    public int positionOf(String id) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).info.rawId.equals(id)) {
                return i;
            }
        }
        return -1;
    }

    // Styles: the ticks of the user's own messages, in the mod's tick style.
    /** The tick of one of the user's own messages; a read one is the style's read tick (yo.getReadTick). */
    public static int tick(MessageData message) {
        if (message.state == MessageData.STATE_PENDING) {
            return yo.getBubbleTick("msg_status_waiting");
        }
        if (message.state == MessageData.STATE_SENT) {
            return yo.getBubbleTick("msg_status_server_receive");
        }
        return yo.getReadTick(message.state >= MessageData.STATE_READ ? R.color.msgStatusReadTint : 0, yo.getBubbleTick("msg_status_client"));
    }

    // Media: a media message sent through the media table (MediaStore) has an
    // image row (ImageConversationRow); an audio has the audio row (bindMedia).
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        MessageData message = getItem(position);
        SingletonHolder graph = (SingletonHolder) ((GeneratedComponentManager) com.syrinex.yo.yo.getCtx().getApplicationContext()).generatedComponent();
        return message.mediaType != 0 && message.mediaType != 2 && ((MediaStore) graph.mediaStoreProvider.get()).has(message.rowId) ? 1 : 0;
    }

    private static View mediaRow(MessageData message, ViewGroup parent) {
        SingletonHolder graph = (SingletonHolder) ((GeneratedComponentManager) parent.getContext().getApplicationContext()).generatedComponent();
        MediaStore mediaStore = (MediaStore) graph.mediaStoreProvider.get();
        MediaItem item = mediaStore.load(message);
        MediaSender mediaSender = (MediaSender) graph.mediaSenderProvider.get();
        if (item.mediaType == 13) {
            return new GifConversationRow(parent.getContext(), item, mediaSender, new ThumbnailLoader(mediaStore, null));
        }
        return new ImageConversationRow(parent.getContext(), item, mediaSender, new ThumbnailLoader(mediaStore, null));
    }

    // Reactions: the message's reactions under it; a tap opens the reactions sheet.
    public static void bindReactions(View row, MessageData message) {
        TextView reactions = row.findViewById(R.id.message_reactions);
        String summary = ReactionStore.of(row.getContext()).summary(message);
        reactions.setVisibility(summary.isEmpty() ? View.GONE : View.VISIBLE);
        reactions.setText(summary);
        reactions.setOnClickListener(view -> ReactionsBottomSheet.show((androidx.fragment.app.FragmentActivity) view.getContext(), message));
    }

    // Media rows: a link's preview (WebPagePreviewBinder) and an audio
    // message's player row (AudioPlayerRow, kept on its view while the view shows that message and its file).
    public WebPagePreviewBinder previews;
    private MessageStore mediaStore;

    public void bindMedia(View row, MessageData message) {
        android.content.Context context = row.getContext();
        if (previews == null) {
            mediaStore = (MessageStore) ((SingletonHolder) ((GeneratedComponentManager) context.getApplicationContext()).generatedComponent()).messageStoreProvider.get();
            previews = new WebPagePreviewBinder(context, mediaStore, this::notifyDataSetChanged);
        }
        previews.bind(message, row.findViewById(R.id.webpage_preview));
        View audio = row.findViewById(R.id.audio_row);
        AudioPlayerRow player = (AudioPlayerRow) audio.getTag();
        if (player != null && (player.media.rowId != message.rowId || !player.media.mediaFile.available)) {
            player.state.callback = null;
            player.state.release();
            audio.setTag(player = null);
        }
        MediaItem media = message.mediaType == 2 && player == null ? mediaStore.loadMedia(message) : null;
        if (media != null) {
            audio.setTag(new AudioPlayerRow(media, new AudioPlayerView(audio, audio.findViewById(R.id.audio_play)),
                    audio.findViewById(R.id.audio_description), new LocaleHelper(context)));
        }
        audio.setVisibility(audio.getTag() == null ? View.GONE : View.VISIBLE);
    }
}
