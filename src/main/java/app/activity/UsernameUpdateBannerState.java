/* Where the username update banner shows (bannerContainer), the username link it shows and who announces it. */
package app.activity;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import java.util.function.Supplier;

import androidx.fragment.app.FragmentActivity;

public class UsernameUpdateBannerState {
    public final FragmentActivity activity;
    public final ViewGroup bannerContainer;
    /**
     * Asked for the link when it is needed, so the URI is read at that moment and not when the
     * state is built.
     */
    public final Supplier<Uri> usernameUriProvider;
    /**
     * Each state makes its own announcer.
     */
    public final Announcer announcer = new Announcer();

    public UsernameUpdateBannerState(FragmentActivity activity, ViewGroup bannerContainer, Supplier<Uri> usernameUriProvider) {
        this.activity = activity;
        this.bannerContainer = bannerContainer;
        this.usernameUriProvider = usernameUriProvider;
    }

    /** Reads the banner's text out for accessibility. */
    public static class Announcer {
        /**
         * Nothing is sent when the system returns no accessibility manager or accessibility is
         * off, so callers need not check either case.
         */
        public void announce(Context context, String text) {
            AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
            if (manager != null && manager.isEnabled()) {
                // An announcement event carrying the text is sent through the manager for services
                // such as screen readers to speak.
                android.view.accessibility.AccessibilityEvent event = android.view.accessibility.AccessibilityEvent.obtain(android.view.accessibility.AccessibilityEvent.TYPE_ANNOUNCEMENT);
                event.getText().add(text);
                manager.sendAccessibilityEvent(event);
            }
        }
    }
}
