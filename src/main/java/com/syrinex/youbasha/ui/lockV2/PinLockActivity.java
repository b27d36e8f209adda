/*
 * The PIN lock screen. Opened with LockOptions (the "lockoptions" extra): it sets a new PIN when
 * asked to (changePass) or when none is set, otherwise it asks for the PIN. Once the PIN is set or
 * right, it removes the lock if asked to (disableLock), then either closes with the unlock result
 * (-11, justCloseAfterSuccess) or opens the screen it guards (passedIntent). A wrong PIN clears the
 * field. PINs have at least four digits.
 */
package com.syrinex.youbasha.ui.lockV2;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class PinLockActivity extends Activity {
    public static final int MIN_LENGTH = 4;

    public LockOptions options;
    public EditText pinField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        options = LockOptions.fromBundle(getIntent().getBundleExtra("lockoptions"));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        pinField = new EditText(this);
        pinField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        pinField.setGravity(Gravity.CENTER);
        layout.addView(pinField, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> submit(pinField.getText().toString()));
        layout.addView(ok);
        setContentView(layout);
    }

    /** Whether this screen sets a new PIN rather than asking for one. */
    public boolean isSettingPin() {
        return options.changePass || !LockUtils.hasLock(options.jid);
    }

    /** Takes an entered PIN; true when it was accepted. */
    public boolean submit(String pin) {
        if (pin == null || pin.length() < MIN_LENGTH) {
            pinField.setText("");
            return false;
        }
        if (isSettingPin()) {
            LockUtils.setPin(options.jid, pin);
        } else if (!LockUtils.checkPin(options.jid, pin)) {
            pinField.setText("");
            return false;
        }
        if (options.disableLock) {
            LockUtils.removeLock(options.jid);
        }
        if (!options.justCloseAfterSuccess && options.passedIntent != null) {
            startActivity(options.passedIntent);
        }
        setResult(LockUtils.RESULT_UNLOCKED);
        finish();
        return true;
    }
}
