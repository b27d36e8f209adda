/*
 * What is known of a call: its state and whether it is active.
 */
package com.syrinex.voipcalling;

public class CallInfo {
    public CallState callState = CallState.NONE;
    public boolean active;

    public CallInfo() {
    }
}
