/*
 * The payment flow's notice rows: a layout and a PaymentNoticeViewHolder per model kind, filled by its bind.
 */
package app.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syrinex.R;

import java.util.Arrays;
import java.util.List;

/**
 * Maps each notice model to a row. getItemViewType finds the model's exact class in KINDS, and
 * that index picks both the layout from LAYOUTS and the holder class in onCreateViewHolder.
 * onBindViewHolder then passes the model and its position to the holder's bind. KINDS, LAYOUTS and
 * the switch cases must keep the same order.
 */
public class PaymentNoticeAdapter extends RecyclerView.Adapter<PaymentNoticeViewHolder> {
    /**
     * indexOf compares exact classes, so a subclass of a listed model, or PaymentNoticeItem
     * itself, yields -1, and LAYOUTS[-1] then throws.
     */
    static final List<Class<?>> KINDS = Arrays.asList(PaymentLabelModel.class, PaymentInfoModel.class, PaymentImageModel.class,
            PaymentWarningModel.class, PaymentLinkModel.class, PaymentCheckboxModel.class, PaymentMediaModel.class);
    static final int[] LAYOUTS = {R.layout.payment_notice_label, R.layout.payment_notice_info, R.layout.payment_notice_image,
            R.layout.payment_notice_warning, R.layout.payment_notice_link, R.layout.payment_notice_checkbox, R.layout.payment_notice_media};

    public final List<PaymentNoticeItem> items;

    public PaymentNoticeAdapter(List<PaymentNoticeItem> items) {
        // The list is kept by reference, so later changes to it need a notify call to show.
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        return KINDS.indexOf(items.get(position).getClass());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public PaymentNoticeViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View row = LayoutInflater.from(parent.getContext()).inflate(LAYOUTS[type], parent, false);
        switch (type) {
            case 0: return new PaymentLabelViewHolder(row);
            case 1: return new PaymentInfoViewHolder(row);
            case 2: return new PaymentImageViewHolder(row);
            case 3: return new PaymentWarningViewHolder(row);
            case 4: return new PaymentLinkViewHolder(row);
            case 5: return new PaymentCheckboxViewHolder(row);
            default: return new PaymentMediaViewHolder(row);
        }
    }

    @Override
    public void onBindViewHolder(PaymentNoticeViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }
}
