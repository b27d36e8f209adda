/*
 * Encrypted backup landing page shown during a forced registration. The screen component gives it
 * only the app context (injectForcedRegLanding).
 */
package com.syrinex.backup.encryptedbackup;

import com.syrinex.base.WaFragment;

public class ForcedRegLandingFragment extends WaFragment {
}
