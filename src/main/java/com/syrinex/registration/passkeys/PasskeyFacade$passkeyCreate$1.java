/* The passkey creation job: creates the passkey and hands it to the callback. */
package com.syrinex.registration.passkeys;

import app.activity.PasskeyCallback;

import com.syrinex.passkey.PasskeyCreateEducationScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Each call to invoke runs the whole creation at once and returns Unit, without ever suspending.
 */
public final class PasskeyFacade$passkeyCreate$1 implements Function2<Object, Object, Object> {
    public final PasskeyFacade facade;
    public final PasskeyCallback callback;

    public PasskeyFacade$passkeyCreate$1(PasskeyCreateEducationScreen screen, PasskeyFacade facade, Object continuation, PasskeyCallback callback) {
        this.facade = facade;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // create logs and then returns "passkey-" followed by the current time in milliseconds;
        // the callback gets it on whichever thread calls invoke.
        callback.onCreated(facade.create());
        return Unit.INSTANCE;
    }
}
