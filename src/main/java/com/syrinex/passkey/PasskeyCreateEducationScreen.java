/*
 * Explains passkeys (Settings → Passkeys) and creates one (ActionClickListener 11: the passkey flow
 * through PasskeyFacade, whose credential service is a sign-in stand-in; the created passkey is
 * kept, PREF_PASSKEY, and the screen ends) or skips (12: logs 21 and ends).
 */
package com.syrinex.passkey;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrinex.R;

import app.activity.ActionClickListener;
import app.activity.App;
import app.activity.PasskeyFacadeFactory;
import app.activity.PasskeyLogger;

public class PasskeyCreateEducationScreen extends App {
    public static final String PREF_PASSKEY = "passkey";
    public PasskeyFacadeFactory passkeyFacadeFactory = new PasskeyFacadeFactory();
    public PasskeyLogger passkeyLogger = new PasskeyLogger();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(this);
        text.setText(R.string.passkey_education);
        content.addView(text);
        content.addView(button(R.id.passkey_create, R.string.passkey_create, 11));
        content.addView(button(R.id.passkey_skip, R.string.passkey_skip, 12));
        setContentView(content);
    }

    private Button button(int id, int label, int action) {
        Button button = new Button(this);
        button.setId(id);
        button.setText(label);
        button.setOnClickListener(new ActionClickListener(this, action));
        return button;
    }
}
