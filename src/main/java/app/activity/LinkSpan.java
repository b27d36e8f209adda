/*
 * A link in a message text: drawn as a link, and a tap opens the spanned text as a URL through
 * LinkOpener: straight to the browser, through the warning when it holds suspicious characters, or
 * after a confirmation when its message comes from someone not in the contacts. The app's own links
 * (deep links, such as a username's) are offered in a snackbar instead.
 */
package app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class LinkSpan extends ClickableSpan {
    /** The links of a message text: the app's own links and web links. */
    public static final Pattern LINK = Pattern.compile("syrinex://\\S+|" + android.util.Patterns.WEB_URL.pattern());

    public final Context context;

    public LinkSpan(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        Spanned text = (Spanned) ((TextView) widget).getText();
        String url = text.subSequence(text.getSpanStart(this), text.getSpanEnd(this)).toString();
        if (url.startsWith("syrinex:")) {
            if (DeepLinkSnackbar.isValidLink(url)) {
                Activity activity = (Activity) widget.getContext();
                DeepLinkSnackbar.makeDeepLinkSnackbar(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)), activity.findViewById(android.R.id.content), 0).show();
            }
            return;
        }
        // The row's text view holds its message (ConversationAdapter). The screen that shows the
        // link hosts the dialog.
        MessageData message = (MessageData) widget.getTag();
        SingletonHolder graph = ChannelScreen.graph(context);
        boolean stranger = ((ContactManager) graph.contactManagerProvider.get()).getContact(message.info.chatItem).name == null;
        LinkOpener.openLink(widget.getContext(), new LinkHandler(), null, url, message.info.rawId, suspicious(url), stranger, message.info.fromMe);
    }

    /** Characters from outside ASCII, which can pass for others (a Cyrillic "а" for a Latin "a"); null when url has none. */
    public static Set<Character> suspicious(String url) {
        Set<Character> suspicious = new HashSet<>();
        for (char c : url.toCharArray()) {
            if (c > 127) {
                suspicious.add(c);
            }
        }
        return suspicious.isEmpty() ? null : suspicious;
    }
}
