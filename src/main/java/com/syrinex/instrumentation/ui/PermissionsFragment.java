/*
 * Screen that asks for a permission. The screen component gives it the permissions manager and
 * logger (injectPermissionsFragment).
 */
package com.syrinex.instrumentation.ui;

import app.activity.PermissionsLogger;
import app.activity.PermissionsManager;

import androidx.fragment.app.Fragment;

public class PermissionsFragment extends Fragment {
    public PermissionsManager permissionsManager;
    public PermissionsLogger permissionsLogger;
}
