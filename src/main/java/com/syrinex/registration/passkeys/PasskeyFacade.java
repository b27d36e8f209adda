/* Passkey creation; the credential service is sign-in, here a plain stand-in that returns a created passkey. */
package com.syrinex.registration.passkeys;

import app.activity.PasskeyLogger;

public class PasskeyFacade {
    public final PasskeyLogger logger;

    public PasskeyFacade(PasskeyLogger logger) {
        this.logger = logger;
    }

    public String create() {
        logger.log(null, 1);
        return "passkey-" + System.currentTimeMillis();
    }
}
