/*
 * A link in a message text: drawn as a link, and a tap opens the spanned text as a URL through
 * LinkOpener (straight to the browser, as no suspicious set or confirmation applies).
 */
package app.activity;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

public class LinkSpan extends ClickableSpan {
    public final Context context;

    public LinkSpan(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        Spanned text = (Spanned) ((TextView) widget).getText();
        String url = text.subSequence(text.getSpanStart(this), text.getSpanEnd(this)).toString();
        LinkOpener.openLink(context, new LinkHandler(), null, url, null, null, false, false);
    }
}
