/*
 * Told when a contact row of a list is tapped.
 */
package app.activity;

public interface ContactRowListener {
    void onRowClick(BusinessRankRow row);
}
