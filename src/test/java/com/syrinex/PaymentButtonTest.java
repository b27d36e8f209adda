package com.syrinex;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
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

import app.activity.PaymentDetailsActivity;
import app.activity.PaymentItemViewHolder;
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

    /** Its order messages open their details: not paid, the units the breakdown derives (0, no division by zero, without quantities). */
    @Test
    public void orderMessageOpensItsDetailsNotPaid() throws Exception {
        try (Relay relay = new Relay()) {
            relay.startApp();
            RelayPeer shop = relay.peer("15550000008");
            shop.sendOrder(Relay.ME, "Your order", "USD", "Pizza|2.50|4", "Cola|1.00|");
            shop.sendOrder(Relay.ME, "Free samples", "USD", "Cola|1.00|");
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            ListView chats = home.findViewById(android.R.id.list);
            Relay.await(() -> chats.getAdapter().getCount() == 1);
            chats.getAdapter().getView(0, null, chats).performClick();
            ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
            ListView messages = chat.findViewById(android.R.id.list);
            Relay.await(() -> messages.getCount() == 2);

            String[][] expected = {{"str1507 4", "$10.00"}, {"str1507 0", "$0.00"}};
            for (int i = 0; i < 2; i++) {
                messages.performItemClick(messages, i, i);
                PaymentDetailsActivity order = Robolectric.buildActivity(PaymentDetailsActivity.class, Shadows.shadowOf(chat).getNextStartedActivity()).setup().get();
                Relay.await(() -> order.rows.size() > 1);
                int breakdown = order.rows.size() - 2;
                assertEquals("  Not paid", text(order, 0, R.id.order_status));
                assertEquals(expected[i][0], text(order, breakdown, R.id.bd_quantity_label));
                assertEquals(expected[i][1], text(order, breakdown, R.id.bd_total));
            }
        }
    }

    private static String text(PaymentDetailsActivity order, int position, int id) {
        PaymentItemViewHolder row = order.adapter.createViewHolder(new FrameLayout(order), order.adapter.getItemViewType(position));
        order.adapter.bindViewHolder(row, position);
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }
}
