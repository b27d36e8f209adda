/*
 * A breadcrumb trail: the chosen categories in order and who is told of taps on them.
 */
package app.activity;

import java.util.Collection;

public final class BreadCrumbsModel {
    public final Collection<BreadCrumb> crumbs;
    public final BreadCrumbsCallbacks listener;

    public BreadCrumbsModel(Collection<BreadCrumb> crumbs, BreadCrumbsCallbacks listener) {
        this.crumbs = crumbs;
        this.listener = listener;
    }
}
