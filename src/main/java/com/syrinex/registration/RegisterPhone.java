/*
 * The phone registration screen: the registration services filled by
 * MediaUriList.injectRegisterPhoneFields and injectRegisterPhoneDependencies.
 */
package com.syrinex.registration;

import app.activity.BaseActivity;
import app.activity.PhoneTimer;
import app.activity.RegisterClock;
import app.activity.RegisterCodes;
import app.activity.RegisterFlow;
import app.activity.RegisterHelper;
import app.activity.RegisterLocale;
import app.activity.RegisterLogger;
import app.activity.RegisterNetwork;
import app.activity.RegisterPhoneState;
import app.activity.RegisterPrefs;
import app.activity.RegisterStore;
import app.activity.RegisterTimer;
import dagger.Lazy;

/**
 * The class holds no logic of its own, and every field is public and starts null; each one must be
 * filled from outside before use.
 */
public class RegisterPhone extends BaseActivity {
    public RegisterPhoneState registerState;
    public RegisterHelper registerHelper;
    /**
     * The three formatters are dagger Lazy values, so each object is created on its first get()
     * rather than when it is injected.
     */
    public Lazy phoneFormatter;
    public Lazy countryFormatter;
    public Lazy numberFormatter;
    public PhoneTimer phoneTimer;
    public RegisterPrefs registerPrefs;
    public RegisterNetwork registerNetwork;
    public RegisterFlow registerFlow;
    public RegisterLocale registerLocale;
    public RegisterClock registerClock;
    public RegisterCodes registerCodes;
    public RegisterStore registerStore;
    public RegisterLogger registerLogger;
    public RegisterTimer registerTimer;

    /**
     * Android creates activities through this no-argument constructor, which is why it takes no
     * services.
     */
    public RegisterPhone() {
    }
}
