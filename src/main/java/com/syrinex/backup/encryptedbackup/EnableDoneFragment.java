/*
 * Encrypted backup step shown once encryption is on. The screen component gives it the system
 * services and the voice note config (injectEnableDone).
 */
package com.syrinex.backup.encryptedbackup;

import app.activity.SystemServices;
import app.activity.VoiceNoteConfig;

import com.syrinex.base.WaFragment;

public class EnableDoneFragment extends WaFragment {
    public SystemServices systemServices;
    public VoiceNoteConfig voiceNoteConfig;
}
