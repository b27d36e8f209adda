/*
 * The change-number screen: the old and new numbers as entered and as formatted (changeState).
 */
package com.syrinex.registration;

import app.activity.ChangeNumberState;
import app.activity.VerifyCore;

public class ChangeNumber extends VerifyCore {
    public final ChangeNumberState changeState = new ChangeNumberState();

    public ChangeNumber() {
    }
}
