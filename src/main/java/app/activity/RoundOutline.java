/*
 * Clips a round video's page to a circle.
 */
package app.activity;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public class RoundOutline extends ViewOutlineProvider {
    @Override
    public void getOutline(View view, Outline outline) {
        outline.setOval(0, 0, view.getWidth(), view.getHeight());
    }
}
