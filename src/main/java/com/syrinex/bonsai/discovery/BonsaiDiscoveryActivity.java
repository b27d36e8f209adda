/*
 * The screen of the bots/AI discovery list (home's menu, "AI and bots"): holds
 * BonsaiDiscoveryFragment.
 */
package com.syrinex.bonsai.discovery;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class BonsaiDiscoveryActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(com.syrinex.R.string.home_menu_bots);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new BonsaiDiscoveryFragment()).commitNow();
        }
    }
}
