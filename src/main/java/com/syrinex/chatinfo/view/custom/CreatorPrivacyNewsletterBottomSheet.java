/*
 * The sheet that tells a channel's creator what followers see of them, with a "learn more" link;
 * the link opens in the browser (NewsletterLinkCallback, through activityUtils).
 */
package com.syrinex.chatinfo.view.custom;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syrinex.R;

import java.util.Collections;

import app.activity.ActivityResolver;
import app.activity.NewsletterLinkCallback;
import app.activity.ProtocolClient;
import app.activity.ChannelScreen;

public class CreatorPrivacyNewsletterBottomSheet extends BottomSheetDialogFragment {
    public ActivityResolver activityUtils = new ActivityResolver();

    public Context requireHostContext() {
        return requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        TextView text = new TextView(inflater.getContext());
        text.setId(R.id.creator_privacy_link);
        text.setText(R.string.channel_creator_privacy_text);
        // The help page is the server's (no address is fixed in the app).
        String link = ((ProtocolClient) ChannelScreen.graph(inflater.getContext()).protocolClientProvider.get()).baseUrl() + "/help/channels/creator-privacy";
        text.setOnClickListener(v -> new NewsletterLinkCallback(this).onLinkClicked("link", Collections.singletonMap("link", link)));
        return text;
    }
}
