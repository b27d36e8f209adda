/*
 * Base of the privacy screens (profile photo, about, group add): everyone (24), my contacts (23),
 * nobody (26) and done (25, applySelection). The current choice is loaded from the server; until
 * then a choice is kept as the screen's mode, after it in tabs. Done sends the choice.
 */
package app.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrinex.R;

import java.io.IOException;

public abstract class PrivacyActivityBase extends App {
    public final PrivacyTabs tabs = new PrivacyTabs();
    public boolean loaded;

    /** The server's name of this screen's setting: "profile", "status" or "groupadd". */
    public abstract String category();

    /** The option chosen before the setting loaded, or -1. */
    public abstract int mode();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(row(R.id.privacy_everyone, R.string.privacy_everyone, 24));
        content.addView(row(R.id.privacy_contacts, R.string.privacy_contacts, 23));
        content.addView(row(R.id.privacy_nobody, R.string.privacy_nobody, 26));
        content.addView(row(R.id.privacy_done, R.string.emoji_edit_done, 25));
        setContentView(content);
        MessageSender.NETWORK.execute(() -> {
            try {
                String value = client().fetchPrivacy(me(), category());
                runOnUiThread(() -> {
                    tabs.update(category(), value);
                    loaded = true;
                });
            } catch (IOException e) {
                android.util.Log.w("privacy", e);
            }
        });
    }

    private TextView row(int id, int label, int action) {
        TextView row = new TextView(this);
        row.setId(id);
        row.setText(label);
        row.setOnClickListener(new ActionClickListener(this, action));
        return row;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Sends the chosen value (the loaded screen's tab, else the mode) and closes the screen. */
    public void applySelection() {
        String value = loaded ? tabs.values.get(category()) : mode() < 0 ? null : PollUtils.getTabItem(category(), mode());
        if (value != null) {
            MessageSender.NETWORK.execute(() -> {
                try {
                    client().setPrivacy(me(), category(), value);
                } catch (IOException e) {
                    android.util.Log.w("privacy", e);
                }
            });
        }
        finish();
    }

    private ProtocolClient client() {
        return (ProtocolClient) singletons.protocolClientProvider.get();
    }

    private String me() {
        return client().prefs.getString(ReactionsCache.PREF_ME, "");
    }
}
