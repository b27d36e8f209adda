/*
 * The accounts registered on this device ("account_switching" preferences: each account's name by
 * its LID) and the LID of the account to go back to (saveLid), one store per process.
 */
package app.activity;

import android.content.ContentProvider;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Keeps one store per process over the "account_switching" preferences, where each account's name
 * sits under "account_" plus its LID and the LID to return to sits under "restore_lid".
 * getInstance builds the store on first use and rebuilds it whenever the provider's context
 * returns a different preferences object. saveAccount and saveLid write with commit, and
 * getAccounts reads every "account_" key back in key order.
 */
public class AccountSwitchingStore {
    private static AccountSwitchingStore instance;
    public final SharedPreferences prefs;

    private AccountSwitchingStore(Context context) {
        prefs = context.getSharedPreferences("account_switching", Context.MODE_PRIVATE);
    }

    public static synchronized AccountSwitchingStore getInstance(ContentProvider provider) {
        // This compares preference objects by reference, so a rebuild happens only when the
        // context hands back another instance.
        if (instance == null || instance.prefs != provider.getContext().getSharedPreferences("account_switching", Context.MODE_PRIVATE)) {
            instance = new AccountSwitchingStore(provider.getContext());
        }
        return instance;
    }

    public void saveAccount(AccountSwitchingAccount account) {
        // Saving a second account with the same LID replaces the stored name.
        prefs.edit().putString("account_" + account.lid, account.name).commit();
    }

    public void saveLid(String lid) {
        prefs.edit().putString("restore_lid", lid).commit();
    }

    public List<AccountSwitchingAccount> getAccounts() {
        List<AccountSwitchingAccount> accounts = new ArrayList<>();
        // TreeMap sorts keys as strings, and the "restore_lid" entry is skipped. substring(8)
        // strips the 8-character "account_" prefix, so "account_123" yields LID "123".
        for (Map.Entry<String, ?> entry : new TreeMap<>(prefs.getAll()).entrySet()) {
            if (entry.getKey().startsWith("account_")) {
                accounts.add(new AccountSwitchingAccount(entry.getKey().substring(8), (String) entry.getValue()));
            }
        }
        return accounts;
    }
}
