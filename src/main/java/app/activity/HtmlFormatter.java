/* HTML text to spans. */
package app.activity;

import android.text.Html;
import android.text.Spanned;

/**
 * Parses HTML into styled Spanned text in legacy mode, which puts blank lines between block
 * elements.
 */
public class HtmlFormatter {
    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
