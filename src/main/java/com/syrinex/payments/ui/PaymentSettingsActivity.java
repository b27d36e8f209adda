/*
 * Payments settings (Settings → Payments, or the payment notices' link). By the user's payment type: the Pix key
 * (BrazilPixKeyResetAction clears it) or the UPI number with its date of birth (IndiaUpiDobPickerBottomSheet); then the business hub.
 */
package com.syrinex.payments.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syrinex.R;
import com.syrinex.payments.ui.bottomsheet.IndiaUpiDobPickerBottomSheet;
import com.syrinex.payments.ui.viewmodel.BrazilPixKeySettingViewModel;
import com.syrinex.payments.ui.viewmodel.IndiaUpiNumberSettingsViewModel;

import app.activity.BotCache;
import app.activity.BrazilPixKeyResetAction;
import app.activity.BundleHelper;
import app.activity.IndiaUpiNumberSettingsHolder;
import app.activity.PaymentService;
import app.activity.ReactionsCache;
import app.activity.ViewModelProviderHelper;

/**
 * Fills a vertical list whose middle part depends on the payment type that PaymentService reports:
 * a Pix key editor for PIX, the UPI number and date of birth for UPI, or nothing for other types;
 * the business hub button is added last in every case.
 */
public class PaymentSettingsActivity extends AppCompatActivity {
    /**
     * The key under which the saved Pix key is kept in BundleHelper's preferences.
     */
    public static final String PREF_PIX_KEY = "pix_key";

    /**
     * Set only when the payment type is UPI; stays null for every other type.
     */
    public IndiaUpiNumberSettingsHolder upiSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = BundleHelper.getPreferences(this);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        // The type is read once, in onCreate, so a change of type shows only when the activity is
        // created again.
        int type = new PaymentService(prefs, null).getPaymentType();
        if (type == PaymentService.PIX) {
            BrazilPixKeySettingViewModel model = new ViewModelProviderHelper(this).get(BrazilPixKeySettingViewModel.class);
            EditText key = new EditText(this);
            key.setId(R.id.pix_key);
            // Fills the field with the stored key, or leaves it empty when none is saved.
            key.setText(prefs.getString(PREF_PIX_KEY, ""));
            content.addView(key);
            // Save writes the field's text under PREF_PIX_KEY, then stores 1 into the view model's
            // repository through BotCache.store.
            content.addView(button(R.id.pix_key_save, R.string.pix_key_save, () -> {
                prefs.edit().putString(PREF_PIX_KEY, key.getText().toString()).apply();
                BotCache.store(model.repository, 1);
            }));
            content.addView(button(R.id.pix_key_reset, R.string.pix_key_reset, () -> new BrazilPixKeyResetAction(model).invoke()));
            // State 2 is the start: no key.
            model.repository.observe(this, state -> {
                // equals on a boxed 2 keeps a null state from unboxing; on state 2 the stored key
                // is removed and the field cleared, so a reset reaches both the preference and the
                // view.
                if (Integer.valueOf(2).equals(state)) {
                    prefs.edit().remove(PREF_PIX_KEY).apply();
                    key.setText("");
                }
            });
        } else if (type == PaymentService.UPI) {
            // The sheet asks for the same view model class from its host activity through
            // ViewModelProviderHelper, and the button below shows whatever dob value this view
            // model holds.
            upiSettings = new IndiaUpiNumberSettingsHolder(new ViewModelProviderHelper(this).get(IndiaUpiNumberSettingsViewModel.class));
            TextView number = new TextView(this);
            // Puts the PREF_ME preference into the upi_number format string, or an empty string
            // when it is unset.
            number.setText(getString(R.string.upi_number, prefs.getString(ReactionsCache.PREF_ME, "")));
            content.addView(number);
            Button dob = button(R.id.upi_dob, R.string.upi_dob, () -> new IndiaUpiDobPickerBottomSheet().show(getSupportFragmentManager(), null));
            // Each new dob text replaces the button's label; until a value is set the button keeps
            // its upi_dob label.
            upiSettings.model.dob.observe(this, dob::setText);
            content.addView(dob);
        }
        content.addView(button(R.id.business_hub, R.string.business_hub, () -> startActivity(new Intent(this, BusinessHubActivity.class))));
        setContentView(content);
    }

    /**
     * Builds a button from an id and a label resource and runs click on every tap; each button on
     * this screen is made here.
     */
    Button button(int id, int label, Runnable click) {
        Button button = new Button(this);
        button.setId(id);
        button.setText(label);
        button.setOnClickListener(v -> click.run());
        return button;
    }
}
