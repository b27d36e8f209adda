/*
 * Wires a screen's toolbar through one object: activity, root view, callback, toolbar and
 * view-mode holder. dirty marks that the toolbar must be brought up to date.
 */
package app.activity;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

public class ToolbarController {
    public boolean dirty;

    public ToolbarController(Activity activity, View rootView, ToolbarCallback callback, Toolbar toolbar, ViewModeHolder viewModeHolder) {
    }
}
