package com.syrinex;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import app.activity.ReactionsCache;
import relay.RelayPeer;

/** A business's chat from home: the composer's payment button (UPI icon, first-use tip) opens the payment flow; the billing stand-in says unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PaymentButtonTest {
    private static final String ME_IN_INDIA = "919800000001";

    @Test
    public void paymentButtonShowsTheTypeIconAndTheBillingStatus() throws Exception {
        try (Relay relay = new Relay()) {
            Application app = relay.startApp();
            app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit().putString(ReactionsCache.PREF_ME, ME_IN_INDIA).commit();
            RelayPeer shop = relay.peer("15550000007");
            shop.setBusinessProfile("Welcome to the shop");
            shop.send(ME_IN_INDIA, "Your order is ready");
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            ListView chats = home.findViewById(android.R.id.list);
            Relay.await(() -> chats.getAdapter().getCount() == 1);
            chats.getAdapter().getView(0, null, chats).performClick();
            ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
            ImageView button = chat.findViewById(R.id.payment_button);
            Relay.await(() -> button.getVisibility() == View.VISIBLE);
            assertEquals(R.drawable.ic_rupee_currency, Shadows.shadowOf(button.getDrawable()).getCreatedFromResId());
            View nux = chat.findViewById(R.id.payment_button_nux);
            assertEquals(View.VISIBLE, nux.getVisibility());

            button.performClick();
            Relay.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                    && ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString().startsWith("Status"));
            assertEquals(View.GONE, nux.getVisibility());
            assertEquals("Status: unpaid", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        }
    }
}
