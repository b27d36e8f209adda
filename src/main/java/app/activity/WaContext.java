/*
 * The app's context as screens hold it (its resources, drawables).
 */
package app.activity;

import android.content.Context;
import android.content.res.Resources;

public final class WaContext {
    public final Context context;

    public WaContext(Context context) {
        this.context = context;
    }

    public static Resources getResources(WaContext waContext) {
        return waContext.context.getResources();
    }
}
