/*
 * Encrypted backup landing page shown while encryption is on. The screen component gives it the
 * voice note config and the AB props (injectEnabledLanding).
 */
package com.syrinex.backup.encryptedbackup;

import app.activity.AbProps;
import app.activity.VoiceNoteConfig;

import com.syrinex.base.WaFragment;

public class EnabledLandingFragment extends WaFragment {
    public VoiceNoteConfig voiceNoteConfig;
    public AbProps abProps;
}
