/*
 * The mod's Updates screen: opening it checks for an update at once when online (yo.cup, manual).
 */
package com.syrinex.youbasha.ui.YoSettings;

import android.app.Activity;
import android.os.Bundle;

import com.syrinex.yo.yo;

public class Updates extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        yo.cup(this, true);
    }
}
