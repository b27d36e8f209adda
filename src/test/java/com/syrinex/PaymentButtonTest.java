/*
 * Each test owns its Relay in a try-with-resources block, so the Relay is closed even when an
 * assertion fails. The first test opens a business chat while the user's number is an Indian one.
 * It checks the composer's payment button: its icon, the first-use tip, the notices in the payment
 * flow dialog and the flow's background picker. The second test opens two order messages and
 * checks their details screen while a network task is held and after it is released. The third
 * test walks Settings to Payments, first with a stored Pix key and then with the Indian number.
 * The notice and text helpers create and bind a new row holder for a position, so rows are read
 * without layout.
 */
package com.syrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syrinex.payments.ui.BusinessHubActivity;
import com.syrinex.payments.ui.PaymentSettingsActivity;
import com.syrinex.settings.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import app.activity.PaymentButtonClickListener;
import app.activity.PaymentDetailsActivity;
import app.activity.PaymentItemViewHolder;
import app.activity.ReactionsCache;
import relay.RelayPeer;

/** A business's chat from home: the composer's payment button (UPI icon, first-use tip) opens the payment flow, whose notices follow the billing stand-in's unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PaymentButtonTest {
    /**
     * Starts with 91, India's country calling code; it is stored as the user's number through
     * PREF_ME, and the button is then expected to show the rupee icon.
     */
    private static final String ME_IN_INDIA = "919800000001";

    @Test
    public void paymentButtonShowsTheTypeIconAndTheBillingStatus() throws Exception {
        try (Relay relay = new Relay()) {
            SharedPreferences prefs = prefs(relay.startApp());
            // commit writes synchronously, so the number is stored before HomeActivity is built.
            prefs.edit().putString(ReactionsCache.PREF_ME, ME_IN_INDIA).commit();
            RelayPeer shop = relay.peer("15550000007");
            shop.setBusinessProfile("Welcome to the shop");
            shop.send(ME_IN_INDIA, "Your order is ready");
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            ListView chats = home.findViewById(android.R.id.list);
            Relay.await(() -> chats.getAdapter().getCount() == 1);
            chats.getAdapter().getView(0, null, chats).performClick();
            // The chat is built from the intent that HomeActivity started when the chat row was
            // clicked.
            ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
            ImageView button = chat.findViewById(R.id.payment_button);
            Relay.await(() -> button.getVisibility() == View.VISIBLE);
            assertEquals(R.drawable.ic_rupee_currency, Shadows.shadowOf(button.getDrawable()).getCreatedFromResId());
            View nux = chat.findViewById(R.id.payment_button_nux);
            assertEquals(View.VISIBLE, nux.getVisibility());

            button.performClick();
            // The wait requires the payment_notices list inside the latest dialog, not just any
            // dialog, because the flow may not be showing yet.
            Relay.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.payment_notices) != null);
            assertEquals(View.GONE, nux.getVisibility());
            RecyclerView notices = ShadowDialog.getLatestDialog().findViewById(R.id.payment_notices);
            Relay.await(() -> notices.getChildCount() > 0);
            // There are seven notice rows. Position 1 carries the not-set-up title and position 2
            // the "unpaid" message. Clicking position 6 clears the tip's seen flag; the true
            // default makes a missing key fail. Clicking position 4 starts
            // PaymentSettingsActivity.
            assertEquals(7, notices.getAdapter().getItemCount());
            assertEquals("Payments are not set up", ((TextView) notice(notices, 1).findViewById(R.id.notice_title)).getText().toString());
            assertEquals("unpaid", ((TextView) notice(notices, 2).findViewById(R.id.notice_message)).getText().toString());
            notice(notices, 6).performClick();
            assertFalse(prefs.getBoolean(PaymentButtonClickListener.PREF_NUX_SEEN, true));
            notice(notices, 4).performClick();
            assertEquals(PaymentSettingsActivity.class.getName(), Shadows.shadowOf(chat).getNextStartedActivity().getComponent().getClassName());

            // Its background picker: the default selected and behind the flow; a picked theme's asset downloads, then
            // shows behind it (one not served offers retry); the pick is still selected when the flow reopens.
            relay.server.publishImage("Blue", new byte[] {1, 2, 3, 4});
            RecyclerView themes = ShadowDialog.getLatestDialog().findViewById(R.id.payment_backgrounds);
            // The picker's parent is the flow's content view, whose background shows the chosen
            // theme.
            View content = (View) themes.getParent();
            assertEquals(View.VISIBLE, notice(themes, 0).findViewById(R.id.payment_background_selection).getVisibility());
            assertEquals(R.drawable.payment_default_background, Shadows.shadowOf(content.getBackground()).getCreatedFromResId());
            notice(themes, 3).performClick();
            assertEquals(View.VISIBLE, notice(themes, 3).findViewById(R.id.asset_download_progress).getVisibility());
            Relay.await(() -> notice(themes, 3).findViewById(R.id.retry_download_icon).getVisibility() == View.VISIBLE);
            // Clicking a failed theme again retries the download, which hides its retry icon.
            notice(themes, 3).performClick();
            assertEquals(View.GONE, notice(themes, 3).findViewById(R.id.retry_download_icon).getVisibility());
            notice(themes, 2).performClick();
            Relay.await(() -> content.getBackground() instanceof android.graphics.drawable.BitmapDrawable);
            // Keeps the current dialog so that the wait after the next button click can tell the
            // reopened flow apart from it.
            Dialog flow = ShadowDialog.getLatestDialog();
            button.performClick();
            Relay.await(() -> ShadowDialog.getLatestDialog() != flow);
            RecyclerView picker = ShadowDialog.getLatestDialog().findViewById(R.id.payment_backgrounds);
            // In the reopened flow, the default at position 0 is no longer marked and position 2
            // still is.
            assertEquals(View.INVISIBLE, notice(picker, 0).findViewById(R.id.payment_background_selection).getVisibility());
            assertEquals(View.VISIBLE, notice(picker, 2).findViewById(R.id.payment_background_selection).getVisibility());
        }
    }

    /** Its order messages open their details: loading under the business's number, not paid, a row per item (framed while ordered), the units the breakdown derives (0, no division by zero, without quantities). */
    @Test
    public void orderMessageOpensItsDetailsNotPaid() throws Exception {
        try (Relay relay = new Relay()) {
            relay.startApp();
            RelayPeer shop = relay.peer("15550000008");
            // Items are written as name|price|quantity. Cola's empty quantity is the case that the
            // expected rows read as 0, and the second order holds only that item.
            shop.sendOrder(Relay.ME, "Your order", "USD", "Pizza|2.50|4", "Cola|1.00|");
            shop.sendOrder(Relay.ME, "Free samples", "USD", "Cola|1.00|");
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            ListView chats = home.findViewById(android.R.id.list);
            Relay.await(() -> chats.getAdapter().getCount() == 1);
            chats.getAdapter().getView(0, null, chats).performClick();
            ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
            ListView messages = chat.findViewById(android.R.id.list);
            Relay.await(() -> messages.getCount() == 2);

            // expected[i] holds order i's breakdown quantity label, its total and its first item
            // row text. For the first order, 2.50 × 4 plus 1.00 × 0 gives $10.00 over 4 units; the
            // second order gives $0.00 over 0 units.
            String[][] expected = {{"str1507 4", "$10.00", "Pizza, $2.50 × 4"}, {"str1507 0", "$0.00", "Cola, $1.00 × 0"}};
            for (int i = 0; i < 2; i++) {
                // A task waiting on this latch is queued on MessageSender.NETWORK before the
                // details open. It is released only after the loading checks, so the loading row
                // and error padding are read while the order is still loading.
                java.util.concurrent.CountDownLatch network = new java.util.concurrent.CountDownLatch(1);
                app.activity.MessageSender.NETWORK.execute(() -> {
                    try {
                        network.await();
                    } catch (InterruptedException e) {
                        throw new AssertionError(e);
                    }
                });
                // Opens message i; PaymentDetailsActivity is built from the intent the chat
                // started.
                messages.performItemClick(messages, i, i);
                PaymentDetailsActivity order = Robolectric.buildActivity(PaymentDetailsActivity.class, Shadows.shadowOf(chat).getNextStartedActivity()).setup().get();
                assertEquals("str1529 15550000008", text(order, 0, R.id.payment_loading_text));
                assertEquals(order.getResources().getDimensionPixelSize(R.dimen.dimen042e), order.findViewById(R.id.payment_error).getPaddingLeft());
                network.countDown();
                Relay.await(() -> order.findViewById(R.id.order_item_image) != null);
                com.syrinex.biz.catalog.view.AvailabilityStateImageView image = order.findViewById(R.id.order_item_image);
                // Only the first order's item frame is marked available.
                assertEquals(i == 0, image.frameDrawable.available);
                assertEquals(order.getResources().getDimensionPixelSize(R.dimen.dimen0578), image.getPaddingTop());
                assertEquals(order.getResources().getDimensionPixelSize(R.dimen.dimen0e08), ((View) image.getParent()).getMinimumHeight());
                // The breakdown row is the second-to-last row, so its index is rows.size() - 2.
                // Rows 0, 1 and 2 are the status, the subtitle and the first item.
                int breakdown = order.rows.size() - 2;
                assertEquals("  Not paid", text(order, 0, R.id.order_status));
                assertEquals("15550000008", text(order, 1, R.id.order_subtitle));
                assertEquals(expected[i][2], text(order, 2, R.id.order_item_text));
                assertEquals(expected[i][0], text(order, breakdown, R.id.bd_quantity_label));
                assertEquals(expected[i][1], text(order, breakdown, R.id.bd_total));
            }
        }
    }

    /** Settings → Payments: Pix resets its key, the business hub opens; UPI shows the date of birth chosen (medium format). */
    @Test
    public void paymentSettingsFollowThePaymentType() throws Exception {
        try (Relay relay = new Relay()) {
            SharedPreferences prefs = prefs(relay.startApp());
            // The number and the Pix key are committed before Settings and Payments open.
            prefs.edit().putString(ReactionsCache.PREF_ME, "5511900000001").putString(PaymentSettingsActivity.PREF_PIX_KEY, "me@pix.example").commit();
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            PaymentSettingsActivity pix = openPayments(home);
            EditText key = pix.findViewById(R.id.pix_key);
            assertEquals("me@pix.example", key.getText().toString());
            pix.findViewById(R.id.pix_key_reset).performClick();
            assertEquals("", key.getText().toString());
            // Reset both empties the field and removes the key from the preferences.
            assertFalse(prefs.contains(PaymentSettingsActivity.PREF_PIX_KEY));
            pix.findViewById(R.id.business_hub).performClick();
            BusinessHubActivity hub = Robolectric.buildActivity(BusinessHubActivity.class, Shadows.shadowOf(pix).getNextStartedActivity()).setup().get();
            TextView account = hub.findViewById(R.id.merchant_account);
            Relay.await(() -> "No merchant account: payments are not set up".equals(account.getText().toString()));

            // Changing PREF_ME and opening a new payments screen is enough to switch to the UPI
            // layout without restarting the app.
            prefs.edit().putString(ReactionsCache.PREF_ME, ME_IN_INDIA).commit();
            PaymentSettingsActivity upi = openPayments(home);
            upi.findViewById(R.id.upi_dob).performClick();
            upi.getSupportFragmentManager().executePendingTransactions();
            DialogFragment sheet = (DialogFragment) upi.getSupportFragmentManager().getFragments().get(0);
            ((DatePicker) sheet.getDialog().findViewById(R.id.dob_picker)).updateDate(1990, 4, 17);
            sheet.getDialog().findViewById(R.id.dob_confirm).performClick();
            assertEquals("May 17, 1990", ((TextView) upi.findViewById(R.id.upi_dob)).getText().toString());
        }
    }

    /**
     * Goes from home to Settings through the menu, then to Payments through its row. Each activity
     * is built from the intent its predecessor started, so every call opens a new Settings screen.
     */
    private static PaymentSettingsActivity openPayments(HomeActivity home) {
        home.onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_settings));
        Settings settings = Robolectric.buildActivity(Settings.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.settings_payments).performClick();
        return Robolectric.buildActivity(PaymentSettingsActivity.class, Shadows.shadowOf(settings).getNextStartedActivity()).setup().get();
    }

    private static SharedPreferences prefs(Application app) {
        // packageName + "_preferences" is the file that
        // PreferenceManager.getDefaultSharedPreferences uses.
        return app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Returns the root of a newly bound row, so callers can find its subviews or click it and
     * reach the listeners set during binding.
     */
    private static View notice(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        return row.itemView;
    }

    private static String text(PaymentDetailsActivity order, int position, int id) {
        // A throwaway FrameLayout serves as the parent, since only the created row is needed.
        PaymentItemViewHolder row = order.adapter.createViewHolder(new FrameLayout(order), order.adapter.getItemViewType(position));
        order.adapter.bindViewHolder(row, position);
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }
}
