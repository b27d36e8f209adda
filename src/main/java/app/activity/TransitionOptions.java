/* Shared-element transition options. */
package app.activity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.os.Bundle;
import android.view.View;

public class TransitionOptions {
    /**
     * The shared element is matched by name on the next screen; the options come back as a Bundle
     * for startActivity.
     */
    public static Bundle makeOptions(Activity activity, View view, String name) {
        return ActivityOptions.makeSceneTransitionAnimation(activity, view, name).toBundle();
    }
}
