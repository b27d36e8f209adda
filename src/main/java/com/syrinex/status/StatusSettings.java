/*
 * Whether status notifications are on.
 */
package com.syrinex.status;

public interface StatusSettings {
    boolean isEnabled();
}
