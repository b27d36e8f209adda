/*
 * A person row: avatar, label, name and the message thumbnail.
 */
package app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrinex.R;
import com.syrinex.TextEmojiLabel;

public final class ChatRowViewHolder extends AdapterViewHolder {
    public final ChatListAdapter adapter;
    public final ImageView avatar;
    /**
     * This holds the row's label view (person_label), such as when the person read the message;
     * the person's name goes in name.
     */
    public final TextEmojiLabel nameView;
    public final TextView name;
    /**
     * ChatRowMediaCallback shows this after a thumbnail load if it got a drawable, and hides it if
     * not.
     */
    public final ImageView thumbnail;

    public ChatRowViewHolder(View view, ChatListAdapter adapter) {
        super(view);
        this.adapter = adapter;
        // Each view is looked up once here, so binding a row reuses these references.
        this.avatar = view.findViewById(R.id.person_avatar);
        this.nameView = view.findViewById(R.id.person_label);
        this.name = view.findViewById(R.id.person_name);
        this.thumbnail = view.findViewById(R.id.media_thumbnail);
    }
}
