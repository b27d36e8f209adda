/* Picks a country and returns it (ActionClickListener 20). */
package com.syrinex.phonematching;

import android.content.Intent;

import app.activity.BaseActivity2;

public class CountryPicker extends BaseActivity2 {
    public String selected;

    public void finishPicking() {
        setResult(RESULT_OK, new Intent().putExtra("cc", selected));
        finish();
    }
}
