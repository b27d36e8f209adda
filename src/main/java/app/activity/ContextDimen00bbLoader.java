/*
 * Reads dimen00bb from the held context's resources through AnimatorConfig.getDimenPixelSize and
 * returns it as a boxed Integer. The lookup runs again on every invoke.
 */
package app.activity;

import android.content.Context;

import com.syrinex.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContextDimen00bbLoader extends Lambda implements Function0 {

    public final Context context;

    public ContextDimen00bbLoader(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return Integer.valueOf(AnimatorConfig.getDimenPixelSize(this.context.getResources(), R.dimen.dimen00bb));
    }
}
