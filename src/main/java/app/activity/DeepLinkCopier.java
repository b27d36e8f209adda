/*
 * Produces the label for a copy-link action, and copies a deep link to the clipboard with toast
 * feedback.
 */
package app.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import android.widget.Toast;
import com.syrinex.R;
import com.syrinex.util.Log;

public class DeepLinkCopier {
    /**
     * Provides a label for copying deep link
     */
    public static String getCopyLinkLabel(Context context, Integer appType, String appName, boolean flag) {
        int labelResId;
        // Types 1 and 3 have their own labels, and types 2 and 6 get a label formatted with
        // appName. A false flag, a null type, type 2 or 6 without a name, and every other type
        // fall back to the default label.
        if (!flag || appType == null) {
            labelResId = R.string.str0f50;
        } else {
            int intValue = appType.intValue();
            if (intValue == 1) {
                labelResId = R.string.str15e1;
            } else if ((intValue == 2 || intValue == 6) && appName != null) {
                return ArrayUtil.format(context, appName, new Object[1], R.string.str1fe5);
            } else {
                labelResId = R.string.str09b6;
                if (intValue != 3) {
                    labelResId = R.string.str0f50;
                }
            }
        }
        return context.getString(labelResId);
    }

    /**
     * Copies deep link to clipboard
     */
    public static void copyDeepLink(GlobalUi globalUI, SystemServices systemServices, String text) {
        ClipboardManager clipboardManager = systemServices.getClipboardManager();
        try {
            // The text serves as both the clip label and its content. A NullPointerException or
            // SecurityException from the clipboard is logged under one tag and shown as a failure
            // toast instead of propagating.
            clipboardManager.setPrimaryClip(ClipData.newPlainText(text, text));
            globalUI.showToast(R.string.str113e, Toast.LENGTH_SHORT);
        } catch (NullPointerException e) {
            Log.e("sharedeeplink/copy/npe", e);
            globalUI.showToast(R.string.str2386, Toast.LENGTH_SHORT);
        } catch (SecurityException se) {
            Log.e("sharedeeplink/copy/npe", se);
            globalUI.showToast(R.string.str2386, Toast.LENGTH_SHORT);
        }
    }
}
