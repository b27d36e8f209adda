/*
 * The channel wait list: its subscribe screen (NewsletterWaitListSubscribeFragment, subscribe is
 * ActionClickListener 4) and a dismiss (3, which keeps newsletter_wait_list_subscription false and
 * closes the screen).
 */
package com.syrinex.newsletter.ui.waitlist;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.syrinex.R;

import app.activity.ActionClickListener;
import app.activity.ChannelScreen;

public class NewsletterWaitListActivity extends ChannelScreen {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        // The id lets the transaction below use this page as the fragment's container. The
        // fragment's view is added after the dismiss button.
        page.setId(R.id.wait_list_page);
        Button dismiss = new Button(this);
        dismiss.setId(R.id.wait_list_dismiss);
        dismiss.setText(R.string.wait_list_dismiss);
        dismiss.setOnClickListener(new ActionClickListener(this, 3));
        page.addView(dismiss);
        setContentView(page);
        // The fragment is only added on a fresh start, because after recreation the fragment
        // manager restores it itself and adding it again would put a second one on the page.
        // commitNow adds it before onCreate returns.
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.wait_list_page, new NewsletterWaitListSubscribeFragment()).commitNow();
        }
    }
}
