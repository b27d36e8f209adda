/* Explains passkeys and creates one (ActionClickListener 11) or skips (12). */
package com.syrinex.passkey;

import app.activity.BaseActivity2;
import app.activity.PasskeyFacadeFactory;
import app.activity.PasskeyLogger;

public class PasskeyCreateEducationScreen extends BaseActivity2 {
    public PasskeyFacadeFactory passkeyFacadeFactory;
    public PasskeyLogger passkeyLogger;
}
