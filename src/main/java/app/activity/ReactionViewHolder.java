/*
 * A reactions-sheet row: the reaction (label), its count, the badge marking your own, and the
 * avatars of who reacted (facepile; absent in some layouts).
 */
package app.activity;

import android.view.View;
import android.widget.TextView;

import com.syrinex.R;
import com.syrinex.TextEmojiLabel;
import com.syrinex.contact.FacepileView;

public class ReactionViewHolder extends AdapterViewHolder {
    public final ReactionsAdapter adapter;
    public final TextView icon;
    public final View badge;
    public final TextEmojiLabel label;
    public final FacepileView facepile;

    public ReactionViewHolder(View view, ReactionsAdapter adapter) {
        super(view);
        this.adapter = adapter;
        this.icon = view.findViewById(R.id.reaction_count);
        this.badge = view.findViewById(R.id.reaction_badge);
        this.label = view.findViewById(R.id.reaction_label);
        this.facepile = view.findViewById(R.id.reactions_facepile);
    }
}
