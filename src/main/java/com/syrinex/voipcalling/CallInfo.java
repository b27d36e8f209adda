/*
 * What is known of a call: its state, whether it is active and its participants.
 */
package com.syrinex.voipcalling;

public class CallInfo {
    public CallState callState = CallState.NONE;
    public boolean active;
    /** Who is in the call (the calling stand-in, CallManager, keeps it). */
    public final java.util.List<app.activity.ChatItem> participants = new java.util.ArrayList<>();

    public CallInfo() {
    }
}
