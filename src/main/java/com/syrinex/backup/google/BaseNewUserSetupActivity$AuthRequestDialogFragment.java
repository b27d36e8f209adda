/*
 * Dialog of the new user backup setup that asks for account access; filled like any
 * WaDialogFragment (injectBaseNewUserSetupAuth). The name is the nested class's binary name, as
 * the screen component imports it.
 */
package com.syrinex.backup.google;

import com.syrinex.base.WaDialogFragment;

public class BaseNewUserSetupActivity$AuthRequestDialogFragment extends WaDialogFragment {
}
