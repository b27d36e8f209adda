/*
 * The payment flow's background picker: the default theme (the app's drawable), then plain colours whose
 * asset (the image the relay serves under the theme's name) is downloaded when picked, the row showing
 * progress meanwhile and retry after a failure (a tap tries again). The pick is kept in a pref and its
 * asset shown behind the flow. Its rows' callbacks come here.
 */
package app.activity;

import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syrinex.R;

import java.io.IOException;
import java.net.URL;

public class PaymentBackgroundAdapter extends RecyclerView.Adapter<PaymentBackgroundViewHolder> implements PaymentBackgroundCallbacks {
    public static final String PREF_BACKGROUND = "payment_background";
    static final PaymentBackground[] THEMES = {null, new PaymentBackground(0xFF4CAF50, "Green", 0, 0),
            new PaymentBackground(0xFF2196F3, "Blue", 0, 0), new PaymentBackground(0xFFFF9800, "Orange", 0, 0)};

    final SharedPreferences prefs;
    final ProtocolClient client;
    final View flow;
    final Drawable[] assets = new Drawable[THEMES.length];
    final boolean[] loading = new boolean[THEMES.length], failed = new boolean[THEMES.length];

    public PaymentBackgroundAdapter(SharedPreferences prefs, ProtocolClient client, View flow) {
        this.prefs = prefs;
        this.client = client;
        this.flow = flow;
        assets[0] = flow.getContext().getDrawable(R.drawable.payment_default_background);
        pick(prefs.getInt(PREF_BACKGROUND, 0));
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
        holder.bind(new PaymentBackgroundModel(THEMES[position], position == prefs.getInt(PREF_BACKGROUND, 0), loading[position], failed[position], false));
        holder.itemView.setOnClickListener(v -> pick(position));
    }

    /** Keeps the pick and shows its asset behind the flow, downloading it first when it is not here. */
    void pick(int position) {
        prefs.edit().putInt(PREF_BACKGROUND, position).apply();
        if (assets[position] != null) {
            flow.setBackground(assets[position]);
        } else if (!loading[position]) {
            loading[position] = true;
            failed[position] = false;
            MessageSender.NETWORK.execute(() -> {
                Drawable asset = null;
                try {
                    byte[] image = ProtocolClient.get(new URL(client.baseUrl() + "/image?name=" + THEMES[position].contentDescription));
                    asset = new BitmapDrawable(flow.getResources(), BitmapFactory.decodeByteArray(image, 0, image.length));
                } catch (IOException e) {
                    // Not served: the row offers retry.
                }
                Drawable loaded = asset;
                flow.post(() -> {
                    loading[position] = false;
                    failed[position] = loaded == null;
                    assets[position] = loaded;
                    if (loaded != null && position == prefs.getInt(PREF_BACKGROUND, 0)) {
                        flow.setBackground(loaded);
                    }
                    notifyDataSetChanged();
                });
            });
        }
        notifyDataSetChanged();
    }
}
