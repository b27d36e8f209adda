/*
 * Accounts, from Settings: the accounts registered on this device (AccountSwitchingContentProvider),
 * the current one first. Adding a number keeps it and the current account. Tapping another account
 * switches to it: the current account is kept as the one to go back to, its message database is
 * put aside and the other account's is put in its place (a new one when it has none), the other
 * account becomes "me", and the app restarts from its launcher; this screen closes
 * (AccountSwitchingRoutingFinishAction).
 */
package com.syrinex.accountswitching.routing;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.syrinex.Main;
import com.syrinex.R;
import com.syrinex.accountswitching.AccountSwitchingContentProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.activity.AccountSwitchingRoutingFinishAction;
import app.activity.BaseListActivity;
import app.activity.DbPool;
import app.activity.ReactionsCache;

public class AccountSwitchingRoutingActivity extends BaseListActivity {
    private static final Uri ACCOUNTS = Uri.parse("content://" + AccountSwitchingContentProvider.AUTHORITY);
    private final List<String> lids = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private ReactionsCache me;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        me = (ReactionsCache) singletons.reactionsCacheProvider.get();
        me.ensureLoaded();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(this);
        list.setId(android.R.id.list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, row, position, id) -> {
            if (position > 0) {
                switchTo(lids.get(position));
            }
        });
        EditText number = new EditText(this);
        number.setId(R.id.account_number);
        Button add = new Button(this);
        add.setId(R.id.account_add);
        add.setText(R.string.account_switching_add);
        add.setOnClickListener(view -> {
            String lid = number.getText().toString().trim();
            if (!lid.isEmpty()) {
                saveAccount(me.me);
                saveAccount(lid);
                number.setText("");
                refresh();
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(-1, 0, 1));
        root.addView(number);
        root.addView(add);
        setContentView(root);
        refresh();
    }

    private void saveAccount(String lid) {
        Bundle name = new Bundle();
        name.putString("name", lid);
        getContentResolver().call(ACCOUNTS, "save_account", lid, name);
    }

    private void refresh() {
        Bundle accounts = getContentResolver().call(ACCOUNTS, "accounts", null, null);
        lids.clear();
        lids.add(me.me);
        for (String lid : accounts.getStringArrayList("lids")) {
            if (!lid.equals(me.me)) {
                lids.add(lid);
            }
        }
        adapter.clear();
        adapter.addAll(lids);
    }

    private void switchTo(String lid) {
        getContentResolver().call(ACCOUNTS, "save_restore_lid", me.me, null);
        ((DbPool) singletons.dbPoolProvider.get()).close();
        for (String suffix : new String[] {"", "-journal", "-wal", "-shm"}) {
            File current = getDatabasePath("msgstore.db" + suffix);
            File other = getDatabasePath("msgstore_" + lid + ".db" + suffix);
            current.renameTo(getDatabasePath("msgstore_" + me.me + ".db" + suffix));
            other.renameTo(current);
        }
        me.prefs.edit().putString(ReactionsCache.PREF_ME, lid).commit();
        me.reload();
        startActivity(new Intent(this, Main.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        new AccountSwitchingRoutingFinishAction(this).invoke();
    }
}
