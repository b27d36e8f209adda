/*
 * A feature's row with its on/off state (ActionClickListener 47 and above): a tap refreshes it
 * from its source, and while it is on the timer taps it again after delayMs; update(false, false)
 * turns it off and hides it.
 */
package app.activity;

import android.view.View;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

public class FeatureController {
    public final Timer timer = new Timer();
    public boolean enabled;
    public boolean visible = true;
    public final TextView view;
    public final BooleanSupplier source;
    public final int onText;
    public final int offText;

    public FeatureController(TextView view, BooleanSupplier source, int onText, int offText) {
        this.view = view;
        this.source = source;
        this.onText = onText;
        this.offText = offText;
        view.setOnClickListener(new ActionClickListener(this, 47));
    }

    public void refresh() {
        timer.delayMs = 0L;
        enabled = visible && source.getAsBoolean();
        view.setText(enabled ? onText : offText);
        // Once the tap has set the timer, the next refresh is due after its delay.
        view.post(timer);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void update(boolean enabled, boolean visible) {
        this.enabled = enabled;
        this.visible = visible;
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The delay before the next refresh; 0 for none. */
    public class Timer implements Runnable {
        public long delayMs;

        @Override
        public void run() {
            if (delayMs > 0 && enabled) {
                view.postDelayed(view::performClick, delayMs);
            }
        }
    }
}
