/* The channel wait list's subscribe screen. */
package com.syrinex.newsletter.ui.waitlist;

import androidx.fragment.app.Fragment;

public class NewsletterWaitListSubscribeFragment extends Fragment {
    public boolean subscribed;

    public static void handleSubscribe(NewsletterWaitListSubscribeFragment fragment) {
        fragment.subscribed = true;
    }
}
