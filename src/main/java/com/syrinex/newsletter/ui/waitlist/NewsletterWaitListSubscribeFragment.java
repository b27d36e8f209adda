/*
 * The channel wait list's subscribe screen: subscribe (ActionClickListener 4) keeps
 * newsletter_wait_list_subscription true and says so.
 */
package com.syrinex.newsletter.ui.waitlist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.syrinex.R;

import app.activity.ActionClickListener;

public class NewsletterWaitListSubscribeFragment extends Fragment {
    /**
     * This flag lives only in memory; the stored preference is what outlasts the fragment.
     */
    public boolean subscribed;
    public Button button;

    /**
     * The fragment must be attached, or requireContext throws IllegalStateException. onCreateView
     * must also have run, because button is only set there.
     */
    public static void handleSubscribe(NewsletterWaitListSubscribeFragment fragment) {
        fragment.subscribed = true;
        Context context = fragment.requireContext();
        context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit().putBoolean("newsletter_wait_list_subscription", true).apply();
        fragment.button.setText(R.string.wait_list_subscribed);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The fragment's whole view is this one button, built from the inflater's context. Its
        // click goes to ActionClickListener with this fragment and 4.
        button = new Button(inflater.getContext());
        button.setId(R.id.wait_list_subscribe);
        button.setText(R.string.wait_list_subscribe);
        button.setOnClickListener(new ActionClickListener(this, 4));
        return button;
    }
}
