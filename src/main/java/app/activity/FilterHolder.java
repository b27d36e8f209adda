/*
 * The filters of a participant tracker's host (TrackerHost.filterHolder): the participants it must
 * not act on.
 */
package app.activity;

public class FilterHolder {
    public final FilterList filters = new FilterList();
}
