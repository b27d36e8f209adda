/*
 * The app's own media picker, offered beside the system picker when the user picks a video to
 * split into status parts.
 */
package com.syrinex.gallerypicker;

import android.app.Activity;

public class GalleryPicker extends Activity {
}
