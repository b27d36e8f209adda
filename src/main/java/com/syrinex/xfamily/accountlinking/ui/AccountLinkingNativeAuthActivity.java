/*
 * Linked accounts, from Settings. Unlinked: signs in to the social network through its stand-in
 * (ProtocolClient.socialLogin) and shows the consent screen with the account's full name
 * (AccountLinkingFbUserNameBinder) and photo with its badge (AccountLinkingProfilePhotoBinder,
 * a shimmer until it loads); continue links it (token and name kept in the preferences). Linked:
 * shows the linked account and unlinks it (FbUnlinkingManager); a failed check shows its message.
 */
package com.syrinex.xfamily.accountlinking.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.syrinex.R;

import app.activity.AccountLinkingFbUserNameBinder;
import app.activity.AccountLinkingProfilePhotoBinder;
import app.activity.BaseListActivity;
import app.activity.Fb4aUserEntity;
import app.activity.FbUnlinkingManager;
import app.activity.GraphApiClient;
import app.activity.HttpClient;
import app.activity.MessageSender;
import app.activity.NetworkConnectivity;
import app.activity.ProfilePhotoLoader;
import app.activity.ProtocolClient;
import app.activity.ReactionsCache;
import app.activity.WaContext;

/**
 * The screen shows one of two states, chosen in onCreate by whether a linked name is stored in the
 * protocol client's preferences.
 */
public class AccountLinkingNativeAuthActivity extends BaseListActivity {
    public Fb4aUserEntity fb4aUserEntity;
    public WaContext waContext;
    public ProfilePhotoLoader photoLoader;
    /**
     * Set by showConsent from the sign-in result, and saved under PREF_TOKEN when the user
     * continues.
     */
    private String token;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.account_linking_native_auth);
        ProtocolClient client = (ProtocolClient) singletons.protocolClientProvider.get();
        SharedPreferences prefs = client.prefs;
        waContext = new WaContext(this);
        photoLoader = new ProfilePhotoLoader(new HttpClient(client));
        Button action = findViewById(R.id.account_linking_action);
        String linkedName = prefs.getString(FbUnlinkingManager.PREF_NAME, null);
        // A stored PREF_NAME means an account is linked. Without one, the screen runs the sign-in
        // and consent path further down.
        if (linkedName != null) {
            ((TextView) findViewById(R.id.fb_user_full_name)).setText(linkedName);
            action.setText(R.string.account_linking_unlink);
            // The lambda makes a new GraphApiClient each time the manager asks for one, both built
            // on the same protocol client.
            FbUnlinkingManager manager = new FbUnlinkingManager(() -> new GraphApiClient(new NetworkConnectivity(this), new HttpClient(client)), prefs);
            action.setOnClickListener(view -> manager.unlink(result -> {
                // Code 0 closes the screen. Any other code shows the result's own message, or the
                // generic failure string when that message is null.
                if (result.code == 0) {
                    finish();
                } else {
                    Toast.makeText(this, result.message != null ? result.message : getString(R.string.account_linking_failed), Toast.LENGTH_SHORT).show();
                }
            }));
            // Returning here keeps the consent path from running for a linked account.
            return;
        }
        action.setText(R.string.account_linking_continue);
        // The button stays off until the sign-in answer arrives, so continue cannot save an empty
        // token.
        action.setEnabled(false);
        String me = prefs.getString(ReactionsCache.PREF_ME, null);
        // The sign-in runs on the NETWORK executor, off the UI thread. Its answer comes back
        // through runOnUiThread because showConsent touches views.
        MessageSender.NETWORK.execute(() -> {
            String[] account = null;
            try {
                account = client.socialLogin(me);
            } catch (java.io.IOException e) {
                // Not signed in: nothing to link.
            }
            // A final copy of the result, so the lambda below can capture it.
            String[] signedIn = account;
            runOnUiThread(() -> showConsent(signedIn, prefs, action));
        });
    }

    private void showConsent(String[] account, SharedPreferences prefs, Button action) {
        // A null array, from an IOException or a null return, ends the screen with the failure
        // message.
        if (account == null) {
            Toast.makeText(this, R.string.account_linking_failed, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Only indices 1 and 2 are read: 1 is the token and 2 is the full name. The array needs at
        // least three entries.
        token = account[1];
        fb4aUserEntity = new Fb4aUserEntity();
        fb4aUserEntity.nativeAuthText.put("XFAM_CROSSPOSTING_NATIVE_AUTH_UI", account[2]);
        // The token is URL-encoded as UTF-8 so that characters such as + or / survive in the query
        // string.
        fb4aUserEntity.nativeAuthPhotoUrl.put("XFAM_CROSSPOSTING_NATIVE_AUTH_UI", "graph/picture?access_token=" + java.net.URLEncoder.encode(token, java.nio.charset.StandardCharsets.UTF_8));
        // The binders read fb4aUserEntity, so both of its maps must be filled before they run.
        new AccountLinkingFbUserNameBinder(this).invoke();
        new AccountLinkingProfilePhotoBinder(this).invoke();
        action.setEnabled(true);
        action.setOnClickListener(view -> {
            // Saving PREF_NAME is what makes the next visit open in the linked state. apply()
            // writes the preferences in the background.
            prefs.edit().putString(FbUnlinkingManager.PREF_TOKEN, token).putString(FbUnlinkingManager.PREF_NAME, account[2]).apply();
            finish();
        });
    }
}
