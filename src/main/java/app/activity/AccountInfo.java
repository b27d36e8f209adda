/* A payment account: its details (null until known). */
package app.activity;

public class AccountInfo {
    public AccountDetails details;
}
