/* An account registered on this device: its number (also its LID here) and its name. */
package app.activity;

public class AccountSwitchingAccount {
    public final String lid, name;

    public AccountSwitchingAccount(String lid, String name) {
        this.lid = lid;
        this.name = name;
    }
}
