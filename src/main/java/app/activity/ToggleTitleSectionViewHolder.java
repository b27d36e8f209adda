/*
 * A section holder whose header depends on whether its toggle is on (ActionSectionViewHolder.bindItem).
 */
package app.activity;

import android.view.View;
import android.view.ViewGroup;

public class ToggleTitleSectionViewHolder extends ActionSectionViewHolder {
    public final View toggle;

    public ToggleTitleSectionViewHolder(ViewGroup parent, ActionSectionAdapter adapter, int orientation, View toggle) {
        super(parent, adapter, orientation);
        this.toggle = toggle;
    }
}
