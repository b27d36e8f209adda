/*
 * Saves the restore account LID through the provider's AccountSwitchingStore. The LID is read from
 * the StringRef's element at invoke time, so a value assigned after construction is the one saved.
 */
package app.activity;

import com.syrinex.accountswitching.AccountSwitchingContentProvider;
import kotlin.Unit;

public final class AccountSwitchingRestoreLidSaver extends Lambda implements Function0 {
    public final AccountSwitchingContentProvider provider;
    public final StringRef restoreAccountLid;

    public AccountSwitchingRestoreLidSaver(AccountSwitchingContentProvider provider, StringRef restoreAccountLid) {
        super(0);
        this.provider = provider;
        this.restoreAccountLid = restoreAccountLid;
    }

    @Override
    public Object invoke() {
        AccountSwitchingStore instance = AccountSwitchingStore.getInstance(this.provider);
        String lid = (String) this.restoreAccountLid.element;
        instance.saveLid(lid);
        return Unit.INSTANCE;
    }
}
