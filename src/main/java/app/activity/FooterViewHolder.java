/*
 * Footer row for the admin list. Binding only records the row model and applies padding to the
 * footer layout through the adapter; payloads are ignored.
 */
package app.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.syrinex.R;

import java.util.ArrayList;

public final class FooterViewHolder extends ListRowViewHolder {
    public final NewsletterAdminAdapter listener;
    public final LinearLayout layout;

    public FooterViewHolder(View view, NewsletterAdminAdapter listener) {
        super();
        this.listener = listener;
        this.layout = (LinearLayout) TimeUtils.findView(view, R.id.layout);
    }

    @Override
    public void bind(RowModel item, ArrayList<Object> list) {
        // A null row throws before the model is recorded or padding applied.
        if (item == null) {
            throw new NullPointerException(null);
        }
        super.model = item;
        BundleHelper.setPadding(layout, listener, 12);
    }
}
