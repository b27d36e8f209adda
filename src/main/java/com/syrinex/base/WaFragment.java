/*
 * Base of the app's injected fragments that need the application context (appContextHelper),
 * written by FragmentInjector and EncryptedBackupInjector.
 */
package com.syrinex.base;

import android.content.Context;
import androidx.fragment.app.Fragment;

public class WaFragment extends Fragment {
    public Context appContextHelper;
}
