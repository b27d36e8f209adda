/*
 * What the forward view of a banner needs: the view and the flags that allow it.
 */
package app.activity;

import android.view.View;

public class ForwardContext {
    public View view;
    public FeatureFlags flags = new FeatureFlags();
}
