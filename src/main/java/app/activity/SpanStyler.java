/*
 * Styles a range of a message text being built.
 */
package app.activity;

import android.text.SpannableStringBuilder;

public interface SpanStyler {
    void applySpans(SpannableStringBuilder textBuilder, SpanTarget textSpannable, int start, int end);
}
