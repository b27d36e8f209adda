/*
 * The channel info screen's admin list: a row per admin whose name or number holds the search text
 * (or the no-match row naming it), then the footer. Rows are bound by NewsletterAdminViewHolder,
 * NoMatchesViewHolder and FooterViewHolder.
 */
package app.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrinex.R;
import com.syrinex.TextEmojiLabel;
import com.syrinex.WaImageView;
import com.syrinex.WaTextView;
import com.syrinex.newsletter.NewsletterInfoActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Rows are rebuilt from admins on each filter call. Every view type's layout is assembled in code,
 * with ids set on the children so they can be found by id later.
 */
public class NewsletterAdminAdapter extends RecyclerView.Adapter<NewsletterAdminAdapter.Row> {
    /**
     * View-type codes, stored in each RowModel.kind and handed back by getItemViewType.
     * NewsletterAdminModel passes ADMIN and NoMatchesModel passes NO_MATCHES.
     */
    public static final int ADMIN = 0;
    public static final int FOOTER = 1;
    public static final int NO_MATCHES = 2;

    public final NewsletterInfoActivity activity;
    public final ReactionsCache chatCache;
    public final ListState nameFormatter = new ListState();
    public final AvatarLoader avatarLoader = new AvatarLoader();
    public final AdminRowFactory adminFactory = new AdminRowFactory();
    /**
     * This is the caller's list itself: setAdmins stores the reference, so later changes to that
     * list show up at the next filter.
     */
    public List<NotificationData> admins = new ArrayList<>();
    public final List<RowModel> rows = new ArrayList<>();

    public NewsletterAdminAdapter(NewsletterInfoActivity activity, ReactionsCache chatCache) {
        this.activity = activity;
        this.chatCache = chatCache;
    }

    /**
     * query must not be null, because filter lowercases it.
     */
    public void setAdmins(List<NotificationData> admins, String query) {
        this.admins = admins;
        filter(query);
    }

    /** Lists the admins whose shown name or number holds query (any case). */
    public void filter(String query) {
        rows.clear();
        // Both sides are lowercased with Locale.ROOT, so matching does not change with the device
        // language. Example: name Ana, number 123 and query AN give needle an, found in ana 123,
        // so the admin is listed; query 12 also matches, by number.
        String needle = query.toLowerCase(Locale.ROOT);
        for (NotificationData admin : admins) {
            // The space joining name and number lets a query such as a 1 match across the two.
            if ((ListState.formatName(nameFormatter, admin) + " " + admin.chatJid.getRawString()).toLowerCase(Locale.ROOT).contains(needle)) {
                rows.add(new NewsletterAdminModel(admin));
            }
        }
        // With no admins at all there is no no-match row, only the footer. The footer is always
        // appended last, so the list never has fewer than one row.
        if (rows.isEmpty() && !admins.isEmpty()) {
            rows.add(new NoMatchesModel(query));
        }
        rows.add(new RowModel(FOOTER));
        // Every row is redrawn, since the list was rebuilt wholesale and no per-row change is
        // known.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position).kind;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int kind) {
        LinearLayout row = new LinearLayout(activity);
        // The admin label text is set once here when the row is created, not on each bind, and it
        // is found through the id just given.
        if (kind == ADMIN) {
            row.addView(view(new WaImageView(activity), R.id.avatar));
            row.addView(view(new TextView(activity), R.id.name));
            row.addView(view(new TextEmojiLabel(activity, null), R.id.about_info));
            row.addView(view(new TextView(activity), R.id.admin_label_container));
            ((TextView) row.findViewById(R.id.admin_label_container)).setText(R.string.newsletter_admin_label);
            return new Row(row, new NewsletterAdminViewHolder(row, this));
        }
        if (kind == NO_MATCHES) {
            row.addView(view(new WaTextView(activity), R.id.search_no_matches));
            return new Row(row, new NoMatchesViewHolder(row, this));
        }
        // Any kind other than ADMIN and NO_MATCHES, which in practice is FOOTER, gets the footer
        // layout.
        LinearLayout footer = (LinearLayout) view(new LinearLayout(activity), R.id.layout);
        row.addView(footer);
        return new Row(row, new FooterViewHolder(row, this));
    }

    private static View view(View view, int id) {
        view.setId(id);
        return view;
    }

    @Override
    public void onBindViewHolder(Row holder, int position) {
        // A new empty list goes in as the payloads, so the binder is given no partial-update
        // hints.
        holder.binder.bind(rows.get(position), new ArrayList<>());
    }

    /** A row's view with what binds it. */
    public static final class Row extends RecyclerView.ViewHolder {
        public final ListRowViewHolder binder;

        Row(View view, ListRowViewHolder binder) {
            super(view);
            this.binder = binder;
        }
    }
}
