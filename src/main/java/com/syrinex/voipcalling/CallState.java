/*
 * The state of a call.
 */
package com.syrinex.voipcalling;

public enum CallState {
    NONE,
    CONNECTED
}
