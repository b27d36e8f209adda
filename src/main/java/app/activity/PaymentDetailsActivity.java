/*
 * An order's details from a business's order message: status (billing stand-in: never paid), image,
 * a row per item, breakdown and checkout rows; a loading row meanwhile, an error row on failure.
 */
package app.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrinex.R;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows one order as a list. onCreate reads the business, order id and text from the intent built
 * by intentFor, shows a loading row, and then fetches the order and billing status on the network
 * executor. Back on the UI thread, rows is replaced either by an error row or by addOrder's
 * status, details, item, breakdown and checkout rows. The inner adapter reads the shared rows
 * list, and each row's type indexes LAYOUTS and picks the holder class. PaymentClickListener with
 * code 0 calls checkout, which shows the fetched status in a dialog.
 */
public class PaymentDetailsActivity extends AppCompatActivity implements PaymentDetailsHost {
    public static final int MEDIA_ORDER = 44;
    /**
     * Row types; each doubles as an index into LAYOUTS, so the two must keep the same order.
     */
    public static final int STATUS = 0, ORDER = 1, BREAKDOWN = 2, CHECKOUT = 3, LOADING = 4, ITEM = 5;
    static final int[] LAYOUTS = {R.layout.payment_order_status_row, R.layout.payment_order_details_row, R.layout.payment_breakdown_row,
            R.layout.payment_checkout_row, R.layout.payment_loading_row, R.layout.payment_item_row};

    public ConfigReader configReader;
    /**
     * Written on the network thread and read on the UI thread by addOrder and checkout; it stays
     * null when the fetch fails.
     */
    public String status;
    /**
     * Backs the adapter and is changed only on the UI thread.
     */
    public final List<PaymentItemModel> rows = new ArrayList<>();
    public final RecyclerView.Adapter<PaymentItemViewHolder> adapter = new RecyclerView.Adapter<>() {
        @Override
        public int getItemViewType(int position) {
            return rows.get(position).type;
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public void onBindViewHolder(PaymentItemViewHolder holder, int position) {
            holder.bind(rows.get(position));
        }

        @Override
        public PaymentItemViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            // A type outside 0-5 makes LAYOUTS[type] throw before any holder is made.
            View row = getLayoutInflater().inflate(LAYOUTS[type], parent, false);
            // LOADING lands in the final fallback branch, and each ORDER holder gets a fresh
            // PaymentImageLoader.
            return type == STATUS ? new PaymentOrderStatusViewHolder(row) : type == ORDER ? new PaymentOrderDetailsViewHolder(row, new PaymentImageLoader())
                    : type == BREAKDOWN ? new PaymentBreakdownViewHolder(row)
                    : type == CHECKOUT ? new PaymentCheckoutButtonViewHolder(row) : type == ITEM ? new PaymentTextViewHolder(row) : new PaymentLoadingViewHolder(row);
        }
    };

    /**
     * These extra keys are the ones onCreate reads back.
     */
    public static Intent intentFor(Context context, MessageData order) {
        return new Intent(context, PaymentDetailsActivity.class).putExtra("business", order.info.chatItem.getRawString())
                .putExtra("order", order.info.rawId).putExtra("text", order.text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Application must implement GeneratedComponentManager, or this cast throws.
        SingletonHolder graph = (SingletonHolder) ((GeneratedComponentManager) getApplication()).generatedComponent();
        ProtocolClient client = (ProtocolClient) graph.protocolClientProvider.get();
        SharedPreferences prefs = BundleHelper.getPreferences(this);
        configReader = new ConfigReader((ScrollState) graph.abPropsProvider.get());
        PaymentService paymentService = new PaymentService(prefs, client);
        ChatItem business = ContactManager.jidOf(getIntent().getStringExtra("business"));
        NotificationData contact = ((ContactManager) graph.contactManagerProvider.get()).getContact(business);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        setContentView(list);
        // The loading row, labelled with the business's name, fills the list until the fetch
        // returns.
        rows.add(new PaymentLoadingModel(false, ListState.formatName(null, contact)));
        String id = getIntent().getStringExtra("order");
        MessageSender.NETWORK.execute(() -> {
            String[] order = null;
            try {
                order = client.order(business.getRawString(), id);
                // The status is fetched only after the order arrives. If only this call fails,
                // order stays set and status stays null, so addOrder still runs and shows not
                // paid.
                status = paymentService.paymentStatus(business);
            } catch (IOException e) {
                // Offline: the error row.
            }
            // An effectively final copy, so the UI lambda can capture it.
            String[] loaded = order;
            runOnUiThread(() -> {
                rows.clear();
                if (loaded == null) {
                    // On failure, a single error row showing the order id replaces everything.
                    rows.add(new PaymentLoadingModel(true, id));
                } else {
                    addOrder(contact, loaded);
                }
                adapter.notifyDataSetChanged();
            });
        });
    }

    /** Rows: status, image, items, breakdown, checkout. */
    void addOrder(NotificationData contact, String[] order) {
        PaymentMethod method = new PaymentMethod(order[1]);
        LocaleHelper locale = new LocaleHelper(this);
        // Only the exact string "paid" yields 3; null or any other value yields 1.
        rows.add(new PaymentOrderStatusModel(method, "paid".equals(status) ? 3 : 1));
        rows.add(new PaymentOrderDetailsModel(contact, getIntent().getStringExtra("text"), ListState.formatName(null, contact)));
        List<LineItem> lines = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        int units = 0;
        // Each line is name|price|quantity. The limit -1 keeps a trailing empty field, so
        // "Tea|2.50|" gives three parts with quantity 0 instead of two parts and an index error.
        for (String line : order[2].split("\n")) {
            String[] item = line.split("\\|", -1);
            // A non-numeric quantity or price throws NumberFormatException.
            int quantity = item[2].isEmpty() ? 0 : Integer.parseInt(item[2]);
            PriceAmount price = new PriceAmount(new BigDecimal(item[1]), item[0]);
            lines.add(new LineItem(method, price, quantity));
            // The row is marked available only when its quantity is above 0.
            rows.add(new PaymentTextModel(getString(R.string.order_item, item[0], method.formatAmount(locale, price, 0), quantity), quantity > 0));
            // Example: "Tea|2.50|2" and "Cake|4|1" give a total of 9.00 and units of 3.
            total = total.add(price.value.multiply(BigDecimal.valueOf(quantity)));
            units += quantity;
        }
        // The total's line carries the units; the breakdown derives them again.
        PriceAmount sum = new PriceAmount(total, null);
        lines.add(new LineItem(method, sum, units));
        PriceBreakdown prices = new PriceBreakdown();
        prices.total = prices.quantityItem = sum;
        PriceSummary summary = new PriceSummary(method, prices, lines);
        rows.add(new PaymentBreakdownModel(this, summary, summary.formatTotal(locale)));
        PaymentOption option = new PaymentOption();
        option.id = "order";
        // selectedId "order" names this single option.
        option.amount = total;
        option.currency = method.currency;
        rows.add(new PaymentCheckoutButtonModel(Collections.singletonList(option), "order"));
    }

    /** The pay button: the billing stand-in's status. */
    public void checkout() {
        // getString formats status into the message; status is still null if the fetch has not
        // ended.
        new AlertDialog.Builder(this).setTitle(R.string.payment_flow_title).setMessage(getString(R.string.payment_status, status))
                .setPositiveButton(android.R.string.ok, null).show();
    }

    // No payment account (needs sign-in).
    @Override
    public boolean isSelectedAccount(String accountId) {
        return false;
    }

    @Override
    public boolean isRetryEnabled() {
        return false;
    }
}
