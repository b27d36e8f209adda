/*
 * Builds the snackbar that offers to open a deep link, and checks whether a string can serve as a
 * link.
 */
package app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.syrinex.R;

public class DeepLinkSnackbar {
    /**
     * Create a deep link Snackbar.
     */
    public static Snackbar makeDeepLinkSnackbar(final Activity activity, final Intent intent, View view, final int requestCode) {
        Snackbar snackbar = Snackbar.make(view, R.string.str10bc, 0);
        snackbar.setAction(R.string.str21b0, new DeepLinkClickListener(activity, requestCode, intent, 1));
        Context context = view.getContext();
        snackbar.setActionTextColor(DimenUtils.resolveColor(view.getContext(), context, R.attr.attr0479, R.color.color0604));
        return snackbar;
    }

    /**
     * Check if deep link is a valid URL
     */
    public static boolean isValidLink(String str) {
        // Only a non-empty string whose parsed URI has a non-empty host passes. A bare word with
        // no scheme has no host and returns false.
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(UriParser.getHost(Uri.parse(str)))) {
            return true;
        }
        return false;
    }
}
