/*
 * A business directory category's section: titled by the category (an ActionItem), its businesses
 * in a row.
 */
package app.activity;

import android.view.ViewGroup;

public class CategorySectionViewHolder extends ActionSectionViewHolder {
    public CategorySectionViewHolder(ViewGroup parent, ContactRowListener listener) {
        super(parent, new ActionSectionAdapter(listener), 0);
    }
}
