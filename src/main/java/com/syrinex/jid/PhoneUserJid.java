/*
 * The address of a user registered by phone number; user is the number.
 */
package com.syrinex.jid;

public class PhoneUserJid extends UserJid {
    public PhoneUserJid(String user) {
        super(user);
    }
}
