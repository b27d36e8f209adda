/*
 * Styles a text range with a color span of PhoneFormatUtils.getColor's color and a LinkSpan. Flag 33 is
 * Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so neither span grows when text is inserted at its edges.
 */
package app.activity;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.syrinex.R;

public final class SpannableStyler implements SpanStyler {
    public final Context context;


    public SpannableStyler(Context context) {
        this.context = context;
    }

    @Override
    public final void applySpans(SpannableStringBuilder textBuilder, SpanTarget textSpannable, int start, int end) {
        Context context = this.context;
        textBuilder.setSpan(new ForegroundColorSpan(PhoneFormatUtils.getColor(context, R.color.color089d)), start, end, 33);
        // The link covers the same characters as the color.
        textBuilder.setSpan(new LinkSpan(context.getApplicationContext()), start, end, 33);
    }
}
