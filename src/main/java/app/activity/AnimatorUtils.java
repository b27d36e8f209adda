/*
 * Outlined helpers: a ViewModelProvider for an owner and a factory, a layout inflated without a
 * parent, a text as a SpannableStringBuilder, and whether a view tag is the skip mark (true).
 */
package app.activity;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class AnimatorUtils {
    private AnimatorUtils() {
    }

    public static ViewModelProvider viewModelProvider(ViewModelProvider.Factory factory, ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner, factory);
    }

    public static View inflateLayout(LayoutInflater inflater, int layoutRes) {
        return inflater.inflate(layoutRes, null, false);
    }

    public static SpannableStringBuilder toBuilder(CharSequence text) {
        return new SpannableStringBuilder(text);
    }

    public static boolean hasSkipTag(Object tag) {
        return Boolean.TRUE.equals(tag);
    }
}
