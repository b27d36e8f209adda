/*
 * Header row holder that keeps a title view, a call-to-action line and the listener given at
 * construction; the views are looked up once in the constructor.
 */
package app.activity;

import android.view.View;

import com.syrinex.R;
import com.syrinex.WaTextView;

public final class CtaViewHolder extends HeaderViewHolder {
    /**
     * Not final, so it can be replaced after construction.
     */
    public CtaListener listener;
    public final WaTextView title;
    public final WaTextView ctaLine;

    public CtaViewHolder(View view, CtaListener ctaListener) {
        super(view);

        this.listener = ctaListener;
        WaTextView title = AnimatorUtil.findWaTextView(view, R.id.title);
        this.title = title;
        WaTextView ctaLine = AnimatorUtil.findWaTextView(view, R.id.cta_line);
        this.ctaLine = ctaLine;
    }
}
