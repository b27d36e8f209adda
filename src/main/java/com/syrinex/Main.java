/*
 * The app's launcher entry (also yo.rebootYo's relaunch): opens the home screen, behind the mod's
 * app lock when one is set (yo.notifIn), and closes itself.
 */
package com.syrinex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.syrinex.yo.yo;

public class Main extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(yo.notifIn(new Intent(this, HomeActivity.class)));
        finish();
    }
}
