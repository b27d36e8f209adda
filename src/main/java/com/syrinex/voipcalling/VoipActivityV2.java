/*
 * The call screen: the current call (null when none) and the controller told of its state changes.
 */
package com.syrinex.voipcalling;

import app.activity.BaseActivity;
import app.activity.CallController;

public class VoipActivityV2 extends BaseActivity {
    public CallInfo callInfo;
    public CallController callController;

    public VoipActivityV2() {
    }

    public CallInfo getCallInfo() {
        return callInfo;
    }
}
