/*
 * Shows the empty-search message in the admin list, and words it with the current search text when
 * there is any.
 */
package app.activity;

import android.view.View;

import com.syrinex.R;
import com.syrinex.WaTextView;

import java.util.ArrayList;

public final class NoMatchesViewHolder extends ListRowViewHolder {
    public final NewsletterAdminAdapter listener;
    public final WaTextView noMatchesText;

    public NoMatchesViewHolder(View view, NewsletterAdminAdapter adapterListener) {
        super();
        this.listener = adapterListener;
        this.noMatchesText = DimenUtils.requireWaTextView(view, R.id.search_no_matches);
    }

    @Override
    public void bind(RowModel model, ArrayList<Object> payloads) {
        if (model == null) {
            throw new NullPointerException(null);
        }
        super.model = model;
        // The cast requires a NoMatchesModel, and searchText must not be null because its length
        // is read next.
        String searchText = ((NoMatchesModel) model).searchText;
        // An empty query uses the plain message. A query such as "ann" is passed as the single
        // format argument of the other string.
        if (searchText.length() == 0) {
            this.noMatchesText.setText(R.string.str1ce5);
        } else {
            WaTextView noMatchesText = this.noMatchesText;
            BoxingUtils.setFormattedText(
                    this.listener.activity,
                    noMatchesText,
                    new Object[]{searchText},
                    R.string.str1ce4
            );
        }
    }
}
