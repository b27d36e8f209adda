/*
 * The payment flow's background picker: the default theme, then plain colours (no asset to download or retry);
 * a tap selects a theme, kept in a pref. Its rows' callbacks come here.
 */
package app.activity;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syrinex.R;

public class PaymentBackgroundAdapter extends RecyclerView.Adapter<PaymentBackgroundViewHolder> implements PaymentBackgroundCallbacks {
    public static final String PREF_BACKGROUND = "payment_background";
    static final PaymentBackground[] THEMES = {null, new PaymentBackground(0xFF4CAF50, "Green", 0, 0),
            new PaymentBackground(0xFF2196F3, "Blue", 0, 0), new PaymentBackground(0xFFFF9800, "Orange", 0, 0)};

    final SharedPreferences prefs;

    public PaymentBackgroundAdapter(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public int getItemCount() {
        return THEMES.length;
    }

    @Override
    public PaymentBackgroundViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new PaymentBackgroundViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_background_row, parent, false),
                new PaymentThemeLayouter(), this);
    }

    @Override
    public void onBindViewHolder(PaymentBackgroundViewHolder holder, int position) {
        holder.bind(new PaymentBackgroundModel(THEMES[position], position == prefs.getInt(PREF_BACKGROUND, 0), false, false, false));
        holder.itemView.setOnClickListener(v -> {
            prefs.edit().putInt(PREF_BACKGROUND, position).apply();
            notifyDataSetChanged();
        });
    }
}
