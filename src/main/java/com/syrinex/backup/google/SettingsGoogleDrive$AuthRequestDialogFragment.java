/*
 * Dialog of the backup settings that asks for account access; filled like any WaDialogFragment
 * (injectSettingsGoogleDriveAuth). The name is the nested class's binary name, as the screen
 * component imports it.
 */
package com.syrinex.backup.google;

import com.syrinex.base.WaDialogFragment;

public class SettingsGoogleDrive$AuthRequestDialogFragment extends WaDialogFragment {
}
