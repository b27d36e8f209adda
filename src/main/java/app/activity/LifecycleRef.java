/*
 * The lifecycle reference that screens and refreshable lists hold (lifecycleRef), filled by the
 * MediaUriList injectors.
 */
package app.activity;

public class LifecycleRef {
    public LifecycleRef() {
    }
}
