/*
 * Binds a fixed progress value, captured at construction, onto a CircularProgressBar by writing
 * its progressValue field; any other view fails the cast.
 */
package app.activity;

import android.view.View;

import com.syrinex.CircularProgressBar;

public final class ProgressBarValueBinder implements ViewBinder {
    public final int progress;

    public ProgressBarValueBinder(int progress) {
        this.progress = progress;
    }

    @Override
    public final void bind(View item) {
        ((CircularProgressBar) item).progressValue = progress;
        item.invalidate();
    }
}
