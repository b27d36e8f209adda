/*
 * The manager of the saved accounts the app can switch between; the mod core only holds one.
 */
package com.syrinex.accounts;

public class AccountsManager {
    public AccountsManager() {
    }
}
