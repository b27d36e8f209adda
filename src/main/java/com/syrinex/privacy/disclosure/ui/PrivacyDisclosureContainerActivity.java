/*
 * The privacy disclosure (Settings → Privacy): what the app shares, with "agree" while it is not
 * accepted and, once accepted, "review again" (ActionClickListener 27), which resets it to not
 * accepted and shows it again (refresh). Its state is its view model's
 * (PrivacyDisclosureViewModelInitializer), kept in preferences.
 */
package com.syrinex.privacy.disclosure.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrinex.R;

import app.activity.ActionClickListener;
import app.activity.App;
import app.activity.PrivacyDisclosureViewModelInitializer;

public class PrivacyDisclosureContainerActivity extends App {
    public static final String PREF_ACCEPTED = "privacy_disclosure_accepted";
    public boolean accepted;

    /** Keeps the state and shows the disclosure again. */
    public void refresh() {
        ((PrivacyDisclosureContainerViewModel) new PrivacyDisclosureViewModelInitializer(this).invoke()).accepted = accepted;
        meManager.prefs.edit().putBoolean(PREF_ACCEPTED, accepted).apply();
        recreate();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PrivacyDisclosureContainerViewModel viewModel = (PrivacyDisclosureContainerViewModel) new PrivacyDisclosureViewModelInitializer(this).invoke();
        accepted = viewModel.accepted = meManager.prefs.getBoolean(PREF_ACCEPTED, false);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(this);
        text.setText(accepted ? R.string.privacy_disclosure_accepted : R.string.privacy_disclosure_text);
        content.addView(text);
        Button button = new Button(this);
        button.setId(accepted ? R.id.privacy_disclosure_review : R.id.privacy_disclosure_agree);
        button.setText(accepted ? R.string.privacy_disclosure_review : R.string.privacy_disclosure_agree);
        if (accepted) {
            button.setOnClickListener(new ActionClickListener(this, 27));
        } else {
            button.setOnClickListener(v -> {
                accepted = true;
                refresh();
            });
        }
        content.addView(button);
        setContentView(content);
    }
}
