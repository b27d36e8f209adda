/*
 * Outlined helpers: a ViewModelProvider for an owner and a factory, and a layout inflated
 * without a parent.
 */
package app.activity;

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

    public static com.syrinex.jid.UserJid toUserJid(Object jid) {
        return (com.syrinex.jid.UserJid) jid;
    }

    /** The view's parent when it is a ViewGroup, else null. */
    public static android.view.ViewGroup getParent(View view) {
        return view.getParent() instanceof android.view.ViewGroup ? (android.view.ViewGroup) view.getParent() : null;
    }
}
