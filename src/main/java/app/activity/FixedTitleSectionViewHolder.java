/*
 * A section holder whose header is a fixed string (ActionSectionViewHolder.bindItem).
 */
package app.activity;

import android.view.ViewGroup;

public class FixedTitleSectionViewHolder extends ActionSectionViewHolder {
    public FixedTitleSectionViewHolder(ViewGroup parent, ActionSectionAdapter adapter, int orientation) {
        super(parent, adapter, orientation);
    }
}
