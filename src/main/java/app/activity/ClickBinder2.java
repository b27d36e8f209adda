/*
 * Binds a click on a view to a coded action on a row holder and its ProfileSource (given in either
 * order): 38 opens the row's channel, 39 follows it.
 */
package app.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ClickBinder2 {
    private ClickBinder2() {
    }

    public static void bind(View view, Object first, Object second, int code) {
        ProfileSource source = (ProfileSource) (first instanceof ProfileSource ? first : second);
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) (first instanceof ProfileSource ? second : first);
        view.setOnClickListener(v -> {
            if (code == 38) {
                source.openRow(holder.getAdapterPosition());
            } else if (code == 39) {
                source.followRow(holder.getAdapterPosition());
            }
        });
    }
}
