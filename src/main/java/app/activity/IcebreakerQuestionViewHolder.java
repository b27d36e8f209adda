/*
 * Chat item view holder that caches the icebreaker question's root and text views at construction.
 * It also prepares the send icon: the icon is made non-clickable, so it does not take taps itself,
 * and it is tinted with the theme's icon color for the view's context.
 */
package app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrinex.R;

public class IcebreakerQuestionViewHolder extends ChatItemViewHolder {
    public final View questionRoot;
    public final TextView questionText;

    public IcebreakerQuestionViewHolder(View view) {
        super(view);
        this.questionRoot = ViewFinder.require(view, R.id.icebreaker_question_root);
        this.questionText = TextViews.find(view, R.id.icebreaker_question);
        ImageView sendIcon = ImageViews.find(view, R.id.icebreaker_questions_send_icon);
        sendIcon.setClickable(false);
        ImageTint.apply(view.getContext(), sendIcon, ThemeColors.getIconColor(view.getContext()));
    }
}
