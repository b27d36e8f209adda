/*
 * Header row holder that looks up its title text view once, so binding code can set it without
 * searching the view again.
 */
package app.activity;

import android.view.View;

import com.syrinex.R;
import com.syrinex.WaTextView;

public final class TitleViewHolder extends HeaderViewHolder {
    public final WaTextView title;

    public TitleViewHolder(View view) {
        super(view);

        WaTextView title = AnimatorUtil.findWaTextView(view, R.id.title);
        this.title = title;
    }
}
