/*
 * Small outlined helpers of the base screens: new lists and builders, a context's configuration
 * and a screen's content root.
 */
package app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import java.util.ArrayList;

public final class CamManager {
    private CamManager() {
    }

    public static ArrayList newArrayList() {
        return new ArrayList();
    }

    public static StringBuilder newStringBuilder() {
        return new StringBuilder();
    }

    /** The configuration of the context's resources (the live object, not a copy). */
    public static Configuration getConfiguration(Context context) {
        return context.getResources().getConfiguration();
    }

    /** The view that holds the activity's content (android.R.id.content). */
    public static View getContentRoot(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }
}
