/*
 * Chat item view holder that finds the welcome-message SeeMoreTextView by id once in the
 * constructor, so later binding can use the field without searching the view tree.
 */
package app.activity;

import android.view.View;

import com.syrinex.R;
import com.syrinex.text.SeeMoreTextView;

public class WelcomeMessageViewHolder extends ChatItemViewHolder {
    public final SeeMoreTextView welcomeMessageText;

    public WelcomeMessageViewHolder(View view) {
        super(view);
        this.welcomeMessageText = (SeeMoreTextView) ViewFinder.require(view, R.id.welcome_message_text);
    }
}
