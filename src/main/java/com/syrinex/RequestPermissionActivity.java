/* Runtime permission requests made from a fragment. */
package com.syrinex;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class RequestPermissionActivity {
    public static void requestPermissions(Fragment fragment, Context context, String[] permissions) {
        fragment.requireActivity().requestPermissions(permissions, 0);
    }
}
