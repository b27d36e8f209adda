/*
 * A section holder whose header is a fixed string (ActionSectionViewHolder.bindItem).
 */
package app.activity;

import android.view.ViewGroup;

public class StaticTitleSectionViewHolder extends ActionSectionViewHolder {
    public StaticTitleSectionViewHolder(ViewGroup parent, ActionSectionAdapter adapter, int orientation) {
        super(parent, adapter, orientation);
    }
}
