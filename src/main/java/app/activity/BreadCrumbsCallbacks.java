/*
 * Told of a tap on a breadcrumb (go back to that category) or on the trail's header (back to the top).
 */
package app.activity;

public interface BreadCrumbsCallbacks {
    void onItemClick(BreadCrumb crumb);

    void onCollapse();
}
