/*
 * The pending-work reference that screens and refreshable lists hold (pendingRef), filled by the
 * MediaUriList injectors.
 */
package app.activity;

public class PendingRef {
    public PendingRef() {
    }
}
