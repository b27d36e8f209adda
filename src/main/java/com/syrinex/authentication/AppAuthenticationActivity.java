/*
 * Stand-in for the device unlock (PIN, fingerprint): the unlock screen of the app lock, opened by
 * name from BaseActivity.onResume (request 202). The device's own unlock (PIN, fingerprint) is not
 * part of the app: the user unlocks by confirming with the button. The screen then tells
 * AppLockManager that the app is unlocked and finishes with RESULT_OK. Back leaves the app locked
 * and sends it to the background.
 */
package com.syrinex.authentication;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.activity.AppLockManager;
import app.activity.GeneratedComponentManager;
import app.activity.SingletonHolder;

public class AppAuthenticationActivity extends AppCompatActivity {
    public AppLockManager appLockManager;

    public AppAuthenticationActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SingletonHolder graph = (SingletonHolder) ((GeneratedComponentManager) getApplication()).generatedComponent();
        appLockManager = (AppLockManager) graph.appLockManagerProvider.get();
        FrameLayout layout = new FrameLayout(this);
        Button confirm = new Button(this);
        confirm.setId(android.R.id.button1);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                appLockManager.setAuthRequired(false);
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
        layout.addView(confirm, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(layout);
    }

    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
    }
}
