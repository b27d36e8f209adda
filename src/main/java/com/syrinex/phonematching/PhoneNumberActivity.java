/* The phone-number screen (Settings → Change number): holds CountryAndPhoneNumberFragment. */
package com.syrinex.phonematching;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.syrinex.R;

import app.activity.App;

/**
 * Hosts a single CountryAndPhoneNumberFragment in a frame layout that also serves as the
 * fragment's container.
 */
public class PhoneNumberActivity extends App {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FrameLayout content = new FrameLayout(this);
        content.setId(R.id.phone_number_container);
        setContentView(content);
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores it itself; adding it again would stack a second copy. commitNow adds it
        // at once.
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.phone_number_container, new CountryAndPhoneNumberFragment()).commitNow();
        }
    }
}
