/*
 * Shows a join-request row again after its state changed.
 */
package app.activity;

public interface RequestUpdater {
    void notifyChanged(ApprovalListItem item);
}
