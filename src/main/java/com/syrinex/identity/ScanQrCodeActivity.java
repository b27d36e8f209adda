/*
 * Verifies a contact's security code by QR (opened from contact info's encryption entry with the
 * contact's address, extra "jid"): it names the contact (ScanQrCodeContactLookup), and a scan (the
 * camera is QrCodeCamera's stand-in) compares the code seen with the one the user and the contact
 * share: the contact's own code verifies, any other says it does not match.
 */
package com.syrinex.identity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrinex.R;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.activity.ListState;
import app.activity.BaseListActivity;
import app.activity.BotStore;
import app.activity.ChatItem;
import app.activity.ContactManager;
import app.activity.NotificationData;
import app.activity.ReactionsCache;
import app.activity.ScanQrCodeContactLookup;
import kotlin.Lazy;
import kotlin.LazyKt;

public class ScanQrCodeActivity extends BaseListActivity {
    public static final String EXTRA_JID = "jid";

    public BotStore contactManager;
    public final Lazy<ChatItem> chatItemLazy = LazyKt.lazy(() -> ContactManager.jidOf(getIntent().getStringExtra(EXTRA_JID)));
    private final Lazy<Object> contact = LazyKt.lazy(new ScanQrCodeContactLookup(this));
    private TextView result;

    public static Intent intentFor(Context context, ChatItem jid) {
        return new Intent(context, ScanQrCodeActivity.class).putExtra(EXTRA_JID, jid.getRawString());
    }

    /** The security code two users share: the same for both, whichever scans. */
    public static String codeFor(String user, String other) {
        String pair = user.compareTo(other) < 0 ? user + ":" + other : other + ":" + user;
        try {
            StringBuilder code = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(pair.getBytes(StandardCharsets.UTF_8))) {
                code.append(String.format("%02x", b));
            }
            return code.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        contactManager = (BotStore) singletons.contactManagerProvider.get();
        NotificationData shown = (NotificationData) contact.getValue();
        setTitle(ListState.formatName(null, shown));
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        Button scan = new Button(this);
        scan.setId(R.id.scan_qr_code);
        scan.setText(R.string.scan_qr_code);
        scan.setOnClickListener(v -> verify(QrCodeCamera.scan()));
        result = new TextView(this);
        result.setId(R.id.scan_qr_result);
        content.addView(scan);
        content.addView(result);
        setContentView(content);
    }

    private void verify(String scanned) {
        if (scanned == null) {
            return;
        }
        String expected = codeFor((String) ReactionsCache.getMe(this), chatItemLazy.getValue().getRawString());
        result.setText(scanned.equals(expected) ? getString(R.string.scan_qr_verified, getTitle()) : getString(R.string.scan_qr_mismatch, getTitle()));
    }
}
