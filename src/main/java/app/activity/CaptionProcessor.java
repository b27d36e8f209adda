/*
 * Shows a caption's mentions: each "@number" of a mentioned user becomes "@" and the user's shown
 * name, in the style's colour.
 */
package app.activity;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.List;

public class CaptionProcessor {
    public final ContactManager contactManager;

    public CaptionProcessor(ContactManager contactManager) {
        this.contactManager = contactManager;
    }

    public void applyMentions(SpannableStringBuilder text, CaptionSpanStyle style, List<String> mentions) {
        for (String user : mentions) {
            String tag = "@" + user;
            // The search reads the text again after each replacement, because a name of another
            // length moves later positions.
            for (int at = text.toString().indexOf(tag); at >= 0; at = text.toString().indexOf(tag, at + 1)) {
                String name = "@" + ListState.formatName(null, contactManager.getContact(ContactManager.jidOf(user)));
                text.replace(at, at + tag.length(), name);
                // For example, "@123" at 5 becomes "@Ann", so the colour covers 5 to 9.
                text.setSpan(new ForegroundColorSpan(style.color), at, at + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
