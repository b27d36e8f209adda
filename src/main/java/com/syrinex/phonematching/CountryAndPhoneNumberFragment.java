/* The phone number entry with its country (ActionClickListener 19). */
package com.syrinex.phonematching;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

public class CountryAndPhoneNumberFragment extends Fragment {
    public EditText phoneInput;
    public String countryCode;
}
