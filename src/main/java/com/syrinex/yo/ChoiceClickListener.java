/*
 * Saves a ticked or unticked choice of a multi-choice dialog in the private store, under the key
 * at the same position (code 1: the hidden-chat settings).
 */
package com.syrinex.yo;

import android.content.DialogInterface;

public final class ChoiceClickListener implements DialogInterface.OnMultiChoiceClickListener {
    public final String[] keys;
    public final int code;

    public ChoiceClickListener(String[] keys, int code) {
        this.keys = keys;
        this.code = code;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        if (which >= 0 && which < keys.length) {
            shp.setBooleanPriv(keys[which], isChecked);
        }
    }
}
