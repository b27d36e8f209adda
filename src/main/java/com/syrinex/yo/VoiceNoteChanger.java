/*
 * Stand-in for the device's audio codecs: the voice changer for a recorded voice note. Changing
 * the voice needs the device's audio codecs to decode and encode the note; this build has none to
 * use, so process leaves the note as it is.
 */
package com.syrinex.yo;

import android.app.Activity;

import java.io.File;

public final class VoiceNoteChanger {
    public final Activity activity;
    public final File note;

    public VoiceNoteChanger(Activity activity, File note) {
        this.activity = activity;
        this.note = note;
    }

    public void process() {
    }
}
