/*
 * Styles a text range with a color span from PhoneFormatUtils.getColor and a LinkSpan. Flag 33 is
 * Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so neither span grows when text is inserted at its edges.
 */
package app.activity;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.syrinex.R;

public final class SpannableStyler implements SpanStyler {
    public final Context context;


    public SpannableStyler(Context context) {
        this.context = context;
    }

    @Override
    public final void applySpans(SpannableStringBuilder textBuilder, SpanTarget textSpannable, int start, int end) {
        Context context = this.context;
        textBuilder.setSpan(PhoneFormatUtils.getColor(context, R.color.color089d), start, end, 33);
        context.getApplicationContext();
        // The link starts one character later than the color. For example, start 4 and end 10
        // colors characters 4 to 9 but links only 5 to 9.
        textBuilder.setSpan(new LinkSpan(), start + 1, end, 33);
    }
}
