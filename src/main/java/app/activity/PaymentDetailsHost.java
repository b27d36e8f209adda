/* A screen of payment account rows: the chosen account, and whether to offer retry. */
package app.activity;

public interface PaymentDetailsHost {
    boolean isSelectedAccount(String accountId);

    boolean isRetryEnabled();
}
