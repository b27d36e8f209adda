/*
 * The phone number entry with its country (Settings → Change number, PhoneNumberActivity): the
 * country button (ActionClickListener 19) opens the country picker (request 0), whose choice comes
 * back as the country shown.
 */
package com.syrinex.phonematching;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.syrinex.R;

import app.activity.ActionClickListener;

/**
 * Puts the country button and the phone field side by side in a LinearLayout with its default
 * horizontal orientation.
 */
public class CountryAndPhoneNumberFragment extends Fragment {
    public EditText phoneInput;
    /**
     * The code shown until a picker result replaces it; it is not saved, so recreation brings back
     * "US".
     */
    public String countryCode = "US";
    private Button country;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        LinearLayout content = new LinearLayout(requireContext());
        country = new Button(requireContext());
        country.setId(R.id.phone_country);
        country.setText(countryCode);
        // A tap goes to ActionClickListener with this fragment and code 19.
        country.setOnClickListener(new ActionClickListener(this, 19));
        content.addView(country);
        phoneInput = new EditText(requireContext());
        phoneInput.setId(R.id.phone_number);
        content.addView(phoneInput);
        return content;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with RESULT_OK and a non-null "cc" extra changes the country; a
        // cancel or a missing extra keeps the current one. For example, a result of "BR" sets
        // countryCode to BR and the button's label to BR.
        if (requestCode == 0 && resultCode == android.app.Activity.RESULT_OK && data != null && data.getStringExtra("cc") != null) {
            countryCode = data.getStringExtra("cc");
            country.setText(countryCode);
        }
    }
}
