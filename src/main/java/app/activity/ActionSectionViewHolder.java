/*
 * Base holder for a section made of a header title, an action label and a nested list. The
 * constructor inflates the layout and attaches the supplied adapter to the nested list. bind fills
 * the header and submits the section's items, and onRecycle empties the nested list. The header
 * text is chosen by which subclass this instance is.
 */
package app.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syrinex.R;
import com.syrinex.WaTextView;

public abstract class ActionSectionViewHolder extends ViewHolderBase {
    public ActionSectionAdapter adapter;
    public final WaTextView title;
    public final WaTextView actionLabel;

    public ActionSectionViewHolder(ViewGroup viewGroup, ActionSectionAdapter adapter, int itemDecorations) {
        super(BoxingUtils.inflate(StringResolver.getContext(viewGroup), viewGroup, R.layout.layout0444));

        View itemView = this.itemView;
        this.title = AnimatorUtils.findWaTextView(itemView, R.id.title_view);
        this.actionLabel = AnimatorUtils.findWaTextView(itemView, R.id.action_label);

        RecyclerView recyclerView = AnimatorUtil.findRecyclerView(itemView, R.id.recycler_view);
        itemView.getContext();

        // itemDecorations is passed straight to NullCheckErrors.setLayoutManager together with the
        // nested list.
        NullCheckErrors.setLayoutManager(recyclerView, itemDecorations);

        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRecycle() {
        // Clearing the nested list on recycle keeps a previous section's items from showing when
        // this holder is reused.
        adapter.submitList(
                BoxingUtils.emptyList());
    }

    @Override
    public void bind(Object model) {
        bindItem((ActionSection) model);
    }

    public void bindItem(ActionSection section) {
        String headerTitle;

        // Each known subclass supplies its own header string. The toggle variant picks between two
        // strings depending on whether its toggle is enabled.
        if (this instanceof FixedTitleSectionViewHolder) {
            headerTitle = AnimatorUtil.getContext(this).getString(R.string.str0270);
        } else if (this instanceof ToggleTitleSectionViewHolder) {
            ToggleTitleSectionViewHolder viewHolder = (ToggleTitleSectionViewHolder) this;

            headerTitle = TimeUtils.getString(AnimatorUtil.getContext(viewHolder),
                    viewHolder.toggle.isEnabled() ? R.string.str02e2 : R.string.str0292);
        } else if (this instanceof StaticTitleSectionViewHolder) {
            headerTitle = TimeUtils.getString(AnimatorUtil.getContext(this), R.string.str1a2e);
        } else {
            // Any other subclass needs the section to be an ActionItem, or this cast throws
            // ClassCastException. Its text may be null.
            ActionItem item = (ActionItem) section;
            headerTitle = item.text;
        }

        WaTextView headerTitleView = this.title;
        WaTextView actionLabel = this.actionLabel;
        int visibility;
        // With a null title, the title view keeps whatever text it already had and gets no new
        // click binding.
        if (headerTitle != null) {
            headerTitleView.setText(headerTitle);
            ClickBinder.bind(headerTitleView, section, 30);
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        headerTitleView.setVisibility(visibility);

        actionLabel.setText(R.string.str2618);
        ClickBinder.bind(actionLabel, section, 31);
        actionLabel.setVisibility(View.VISIBLE);

        ActionSectionAdapter adapter = this.adapter;

        // The header is set on the adapter before the items are submitted, so it is already in
        // place when the new list is applied.
        adapter.header = section.header;
        adapter.submitList(section.items);
    }
}
