/* A screen's toolbar; its navigation click closes the screen (ActionClickListener 28). */
package app.activity;

import android.app.Activity;
import android.view.View;

public class ToolbarHelper {
    public Activity activity;

    public static void setupToolBarAndTopView$lambda$5$lambda$3(ToolbarHelper helper, View view) {
        helper.activity.onBackPressed();
    }
}
