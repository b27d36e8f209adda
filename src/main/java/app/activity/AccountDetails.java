/* A payment account's holder name and id. */
package app.activity;

public class AccountDetails {
    public String name, accountId;
}
