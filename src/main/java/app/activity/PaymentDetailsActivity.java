/*
 * An order's details, opened from a business's order message: its status from the billing stand-in
 * (nothing is ever paid), image, items, price breakdown and checkout as PaymentItemViewHolder rows;
 * a loading row while the order comes from the server, an error row when it does not.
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

public class PaymentDetailsActivity extends AppCompatActivity implements PaymentDetailsHost {
    public static final int MEDIA_ORDER = 44;
    public static final int STATUS = 0, ORDER = 1, TEXT = 2, BREAKDOWN = 3, CHECKOUT = 4, LOADING = 5;
    static final int[] LAYOUTS = {R.layout.payment_order_status_row, R.layout.payment_order_details_row, android.R.layout.simple_list_item_1,
            R.layout.payment_breakdown_row, R.layout.payment_checkout_row, R.layout.payment_loading_row};

    public ConfigReader configReader;
    public final PaymentImageLoader imageLoader = new PaymentImageLoader();
    public String status;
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
            View row = getLayoutInflater().inflate(LAYOUTS[type], parent, false);
            return type == STATUS ? new PaymentOrderStatusViewHolder(row) : type == ORDER ? new PaymentOrderDetailsViewHolder(row, imageLoader)
                    : type == TEXT ? new PaymentTextViewHolder(row) : type == BREAKDOWN ? new PaymentBreakdownViewHolder(row)
                    : type == CHECKOUT ? new PaymentCheckoutButtonViewHolder(row) : new PaymentLoadingViewHolder(row);
        }
    };

    public static Intent intentFor(Context context, MessageData order) {
        return new Intent(context, PaymentDetailsActivity.class).putExtra("business", order.info.chatItem.getRawString())
                .putExtra("order", order.info.rawId).putExtra("text", order.text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SingletonHolder graph = (SingletonHolder) ((GeneratedComponentManager) getApplication()).generatedComponent();
        ProtocolClient client = (ProtocolClient) graph.protocolClientProvider.get();
        SharedPreferences prefs = getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE);
        configReader = new ConfigReader((ScrollState) graph.abPropsProvider.get());
        PaymentService paymentService = new PaymentService(prefs, client);
        ChatItem business = ContactManager.jidOf(getIntent().getStringExtra("business"));
        NotificationData contact = ((ContactManager) graph.contactManagerProvider.get()).getContact(business);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        setContentView(list);
        show(Collections.singletonList(new PaymentLoadingModel(false, contact.name)));
        String id = getIntent().getStringExtra("order");
        MessageSender.NETWORK.execute(() -> {
            String[] order = null;
            try {
                order = client.order(business.getRawString(), id);
                status = paymentService.paymentStatus(business);
            } catch (IOException e) {
                // Offline: the error row.
            }
            String[] loaded = order;
            runOnUiThread(() -> show(loaded == null ? Collections.singletonList(new PaymentLoadingModel(true, id)) : rowsOf(contact, loaded)));
        });
    }

    /** The order's rows: status, image, each item, the breakdown (total and units) and checkout. */
    List<PaymentItemModel> rowsOf(NotificationData contact, String[] order) {
        PaymentMethod method = new PaymentMethod(order[1]);
        LocaleHelper locale = new LocaleHelper(this);
        List<PaymentItemModel> shown = new ArrayList<>();
        shown.add(new PaymentOrderStatusModel(method, "paid".equals(status) ? 3 : 1, null));
        shown.add(new PaymentOrderDetailsModel(contact, getIntent().getStringExtra("text"), contact.name));
        List<LineItem> lines = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        int units = 0;
        for (String line : order[2].split("\n")) {
            String[] item = line.split("\\|", -1);
            int quantity = item[2].isEmpty() ? 0 : Integer.parseInt(item[2]);
            PriceAmount price = new PriceAmount(new BigDecimal(item[1]), item[0]);
            lines.add(new LineItem(method, price, quantity));
            total = total.add(price.value.multiply(BigDecimal.valueOf(quantity)));
            units += quantity;
            shown.add(new PaymentTextModel(getString(R.string.order_item, item[0], quantity, method.formatAmount(locale, price, 0))));
        }
        // The total's line carries the order's units, from which the breakdown's quantity row
        // derives them again.
        PriceAmount sum = new PriceAmount(total, null);
        lines.add(new LineItem(method, sum, units));
        PriceSummary summary = new PriceSummary(method, new PriceBreakdown(null, null, sum, sum), lines);
        shown.add(new PaymentBreakdownModel(this, summary, summary.formatTotal(locale)));
        shown.add(new PaymentCheckoutButtonModel(Collections.singletonList(new PaymentOption("order", total, method.currency)), "order"));
        return shown;
    }

    void show(List<PaymentItemModel> shown) {
        rows.clear();
        rows.addAll(shown);
        adapter.notifyDataSetChanged();
    }

    /** The pay button: the payment flow shows the billing stand-in's status. */
    public void checkout() {
        new AlertDialog.Builder(this).setTitle(R.string.payment_flow_title).setMessage(getString(R.string.payment_status, status))
                .setPositiveButton(android.R.string.ok, null).show();
    }

    // No payment account here (that needs sign-in): none is chosen or retried.
    @Override
    public boolean isSelectedAccount(String accountId) {
        return false;
    }

    @Override
    public boolean isRetryEnabled() {
        return false;
    }
}
