/*
 * The screen that starts a companion device's registration; CompanionBootstrapHolder holds it.
 */
package com.syrinex.companionmode.registration;

public class CompanionBootstrapActivity extends android.app.Activity {
}
