/*
 * Shows an interactive message in a banner's view: show sets its title and shows it.
 */
package app.activity;

import android.view.View;

import com.syrinex.conversation.conversationrow.InteractiveMessageView;

public class InteractiveMessageHost {
    public InteractiveMessageView view;
    public boolean dismissible;

    /** Shows the title text (from text, or else the string titleRes). */
    public void show(CharSequence text, int titleRes, boolean visible, boolean dismissible) {
        view.titleView.setText(text != null ? text : view.getContext().getText(titleRes));
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        this.dismissible = dismissible;
    }
}
