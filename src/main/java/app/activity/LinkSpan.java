/*
 * A link in a message text: drawn as a link, and a tap opens the spanned text as a URL through
 * LinkOpener: straight to the browser, or through the warning when it holds suspicious characters.
 */
package app.activity;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

public class LinkSpan extends ClickableSpan {
    public final Context context;

    public LinkSpan(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        Spanned text = (Spanned) ((TextView) widget).getText();
        String url = text.subSequence(text.getSpanStart(this), text.getSpanEnd(this)).toString();
        // Characters from outside ASCII can pass for others (a Cyrillic "а" for a Latin "a"): such a
        // link goes through the suspicious-link warning. The screen that shows it hosts the dialog.
        Set<Character> suspicious = new HashSet<>();
        for (char c : url.toCharArray()) {
            if (c > 127) {
                suspicious.add(c);
            }
        }
        LinkOpener.openLink(widget.getContext(), new LinkHandler(), null, url, null, suspicious.isEmpty() ? null : suspicious, false, false);
    }
}
