/* Makes the passkey facade. */
package app.activity;

import com.syrinex.registration.passkeys.PasskeyFacade;

public class PasskeyFacadeFactory {
    /**
     * Each call makes a new facade that logs through the given logger.
     */
    public PasskeyFacade create(PasskeyLogger logger) {
        return new PasskeyFacade(logger);
    }
}
