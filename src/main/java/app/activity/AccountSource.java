/* Gives an account row its account. */
package app.activity;

public interface AccountSource {
    AccountInfo getAccountInfo();
}
