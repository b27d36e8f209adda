/*
 * Persists the captured current account through the AccountSwitchingStore tied to the content
 * provider. The account is fixed when this callback is created, and invoke can run later on
 * another thread.
 */
package app.activity;

import com.syrinex.accountswitching.AccountSwitchingContentProvider;
import kotlin.Unit;

public final class AccountSwitchingAccountSaver extends Lambda implements Function0 {
    public final AccountSwitchingAccount currentAccount;
    public final AccountSwitchingContentProvider provider;

    public AccountSwitchingAccountSaver(AccountSwitchingContentProvider provider, AccountSwitchingAccount currentAccount) {
        super(0);
        this.provider = provider;
        this.currentAccount = currentAccount;
    }

    @Override
    public Object invoke() {
        AccountSwitchingStore instance = AccountSwitchingStore.getInstance(this.provider);
        instance.saveAccount(this.currentAccount);
        return Unit.INSTANCE;
    }
}
