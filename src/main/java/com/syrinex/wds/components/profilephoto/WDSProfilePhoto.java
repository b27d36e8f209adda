/*
 * The design system's round profile photo (a channel's photo in the directory).
 */
package com.syrinex.wds.components.profilephoto;

import android.content.Context;
import android.util.AttributeSet;

import com.syrinex.WaImageView;

public class WDSProfilePhoto extends WaImageView {
    public WDSProfilePhoto(Context context) {
        super(context);
    }

    public WDSProfilePhoto(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
