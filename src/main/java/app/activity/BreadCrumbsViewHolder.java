/*
 * Shows a breadcrumb trail as a nested list. bind turns the model's crumbs into a header entry
 * followed by one entry per crumb, and hands them to the adapter built in the constructor. Clicks
 * and collapse requests from those entries come back through the BreadCrumbsCallbacks methods
 * here. They are forwarded to the listener of the most recently bound model, so bind must run
 * before any callback arrives.
 */
package app.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syrinex.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

public class BreadCrumbsViewHolder extends ViewHolderBase implements BreadCrumbsCallbacks {
    public final BreadCrumbsAdapter breadCrumbsAdapter;
    public BreadCrumbsModel model;

    public BreadCrumbsViewHolder(View view) {
        super(view);

        breadCrumbsAdapter = new BreadCrumbsAdapter(
                AnimatorUtil.findRecyclerView(view, R.id.bread_crumbs_list),
                this
        );
    }

    @Override
    public void bind(Object item) {
        model = (BreadCrumbsModel) item;

        BreadCrumbsAdapter breadCrumbsAdapter = this.breadCrumbsAdapter;
        Collection<BreadCrumb> breadCrumbs = model.crumbs;

        ItemListAdapter recyclerListAdapter = breadCrumbsAdapter.recyclerListAdapter;
        LinkedList<Object> list = AnimatorUtils.newLinkedList();
        // True only when there are no crumbs; the header entry receives this flag.
        boolean show = breadCrumbs.isEmpty();
        RecyclerView recyclerView = breadCrumbsAdapter.recyclerView;
        list.add(new BreadCrumbHeaderItem(
                breadCrumbsAdapter.callbacks,
                recyclerView.getContext().getString(R.string.str0aeb),
                show)
        );
        Iterator<BreadCrumb> crumbsIterator = breadCrumbs.iterator();
        while (crumbsIterator.hasNext()) {
            BreadCrumb crumb = crumbsIterator.next();
            // The last flag is true only for the final crumb, e.g. crumbs A, B, C give A false, B
            // false, C true.
            list.add(new BreadCrumbItem(
                    breadCrumbsAdapter.callbacks,
                    crumb,
                    !crumbsIterator.hasNext())
            );
        }

        recyclerListAdapter.submitList(list);

        // Skipped for zero or one crumb. Otherwise the crumb count is passed, which is also the
        // index of the last entry because the header sits at index 0.
        if (breadCrumbs.size() > 1) {
            recyclerView.scrollToPosition(breadCrumbs.size());
        }
    }

    @Override
    public void onItemClick(BreadCrumb crumb) {
        model.listener.onItemClick(crumb);
    }

    @Override
    public void onCollapse() {
        model.listener.onCollapse();
    }
}
