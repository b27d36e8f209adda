/*
 * The business directory, from home's menu, its businesses from the relay. Search lists the
 * businesses that match with their rank (BusinessRankViewHolder); category browsing shows the
 * breadcrumbs of the chosen categories (BreadCrumbsViewHolder) and a section for each category
 * under the current one (CategorySectionViewHolder), its businesses in a row. A section's title or
 * action opens its category; a business opens its chat. Its buttons set the user's location on a
 * map and show the map there.
 */
package com.syrinex.businessdirectory.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrinex.ConversationActivity;
import com.syrinex.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.activity.AbProps;
import app.activity.ActionItem;
import app.activity.ActionSection;
import app.activity.App;
import app.activity.BreadCrumb;
import app.activity.BreadCrumbsCallbacks;
import app.activity.BreadCrumbsModel;
import app.activity.BreadCrumbsViewHolder;
import app.activity.BusinessRankRow;
import app.activity.BusinessRankViewHolder;
import app.activity.CategorySectionViewHolder;
import app.activity.ContactManager;
import app.activity.ContactRowListener;
import app.activity.LocaleHelper;
import app.activity.MessageSender;
import app.activity.ProtocolClient;
import app.activity.ViewHolderBase;

/**
 * Drives two RecyclerViews from lists it owns: results for search hits and categoryRows for
 * browsing, with crumbs holding the chosen category path. Search and browse both go through load,
 * which calls ProtocolClient.directory on the MessageSender.NETWORK executor and posts the answer
 * to the main thread. There show parses the answer's lines and replaces one list or the other
 * before notifying its adapter. Section taps add a crumb and browse its path, crumb taps cut the
 * trail back to that crumb, and collapsing clears it. The location from the map picker is kept in
 * a bundle and passed to the map view.
 */
public class BusinessDirectoryActivity extends App implements ContactRowListener, BreadCrumbsCallbacks, ActionSection.Listener {
    public final List<BusinessRankRow> results = new ArrayList<>();
    /** The category rows: the breadcrumbs' model first, then a section per category. */
    public final List<Object> categoryRows = new ArrayList<>();
    /**
     * Ordered from the root down; show hands each breadcrumb model a copy, so later edits do not
     * change a row already shown.
     */
    public final List<BreadCrumb> crumbs = new ArrayList<>();
    public RecyclerView resultsList;
    public RecyclerView categoriesList;
    private ProtocolClient client;
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Starts empty, so a map opened before any location is set gets no extras and the map view
     * falls back to 0, 0.
     */
    private Bundle location = new Bundle();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.business_directory);
        client = (ProtocolClient) singletons.protocolClientProvider.get();
        AbProps abProps = (AbProps) singletons.abPropsProvider.get();
        LocaleHelper locale = new LocaleHelper(this);
        resultsList = findViewById(R.id.directory_results);
        resultsList.setLayoutManager(new LinearLayoutManager(this));
        resultsList.setAdapter(new RecyclerView.Adapter<BusinessRankViewHolder>() {
            public BusinessRankViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                return new BusinessRankViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.directory_business_row, parent, false), locale, abProps, BusinessDirectoryActivity.this);
            }

            public void onBindViewHolder(BusinessRankViewHolder holder, int position) {
                holder.bind(results.get(position));
            }

            public int getItemCount() {
                return results.size();
            }
        });
        categoriesList = findViewById(R.id.directory_categories);
        categoriesList.setLayoutManager(new LinearLayoutManager(this));
        categoriesList.setAdapter(new RecyclerView.Adapter<ViewHolderBase>() {
            public int getItemViewType(int position) {
                // Position 0 is always the breadcrumbs model and every other row is a section,
                // matching the order show builds.
                return position == 0 ? 0 : 1;
            }

            public ViewHolderBase onCreateViewHolder(ViewGroup parent, int type) {
                return type == 0 ? new BreadCrumbsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.directory_bread_crumbs, parent, false))
                        : new CategorySectionViewHolder(parent, BusinessDirectoryActivity.this);
            }

            public void onBindViewHolder(ViewHolderBase holder, int position) {
                holder.bind(categoryRows.get(position));
            }

            public void onViewRecycled(ViewHolderBase holder) {
                holder.onRecycle();
            }

            public int getItemCount() {
                return categoryRows.size();
            }
        });
        EditText search = findViewById(R.id.directory_search);
        search.setOnEditorActionListener((view, action, event) -> {
            // Returning false for other actions leaves them to the editor's default handling.
            if (action != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            // The text is sent as typed; an empty query is still sent.
            load("search", "query", view.getText().toString());
            return true;
        });
        // The first load browses the root path "" with no crumbs.
        browse("");
        // Request code 1 is the one onActivityResult checks.
        findViewById(R.id.directory_set_location).setOnClickListener(v -> startActivityForResult(new Intent(this, DirectorySetLocationMapActivity.class), 1));
        findViewById(R.id.directory_map).setOnClickListener(v -> startActivity(new Intent(this, BusinessDirectoryMapViewActivity.class).putExtras(location)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled pick keeps the earlier location.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            location = intent.getExtras();
        }
    }

    /** Asks the relay (search or browse) and shows its answer. */
    private void load(String op, String key, String value) {
        // The relay call runs off the main thread, and the lists are only changed inside show,
        // which is posted back to the main thread.
        MessageSender.NETWORK.execute(() -> {
            try {
                List<String[]> answer = client.directory(op, key, value);
                main.post(() -> show(op, value, answer));
            } catch (IOException e) {
                // Offline: the lists stay as they are.
            }
        });
    }

    private void browse(String path) {
        load("browse", "path", path);
    }

    private void show(String op, String value, List<String[]> answer) {
        List<BusinessRankRow> businesses = new ArrayList<>();
        List<Object> sections = new ArrayList<>();
        // The first element of each line is its kind; a "business" line carries three more fields
        // for BusinessRankRow.
        for (String[] line : answer) {
            if ("business".equals(line[0])) {
                businesses.add(new BusinessRankRow(line[1], line[2], line[3]));
            }
        }
        // A search replaces only the results; the category rows and crumbs are left as they were.
        if ("search".equals(op)) {
            results.clear();
            results.addAll(businesses);
            resultsList.getAdapter().notifyDataSetChanged();
            return;
        }
        sections.add(new BreadCrumbsModel(new ArrayList<>(crumbs), this));
        if (!businesses.isEmpty()) {
            // The current level's own businesses, titled with the last path segment, e.g.
            // "food/pizza" gives "pizza", and null at the root. Its header is null, so
            // onSectionClick ignores taps on it.
            sections.add(new ActionItem(value.isEmpty() ? null : value.substring(value.lastIndexOf('/') + 1), null, businesses, this));
        }
        for (String[] line : answer) {
            if ("category".equals(line[0])) {
                // A subcategory section: the title is the last segment ("shops/books" gives
                // "books"), the header is the full path and the business list starts empty.
                sections.add(new ActionItem(line[1].substring(line[1].lastIndexOf('/') + 1), line[1], new ArrayList<>(), this));
            }
        }
        // Replaced only after the new rows are built, so the adapter never sees a half-built list.
        categoryRows.clear();
        categoryRows.addAll(sections);
        categoriesList.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onRowClick(BusinessRankRow row) {
        startActivity(ConversationActivity.intentFor(this, ContactManager.jidOf(row.jid)));
    }

    /** A category's title (30) or action (31): that category is chosen. */
    @Override
    public void onSectionClick(ActionSection section, int code) {
        // Only sections with a path navigate; the section code is not used.
        if (section.header != null) {
            crumbs.add(new BreadCrumb(((ActionItem) section).text, section.header));
            browse(section.header);
        }
    }

    @Override
    public void onItemClick(BreadCrumb crumb) {
        // E.g. crumbs [a, b, c] with b tapped: indexOf gives 1, subList(2, 3) is cleared and [a,
        // b] is left. A crumb not in the list gives -1, and every crumb is cleared.
        crumbs.subList(crumbs.indexOf(crumb) + 1, crumbs.size()).clear();
        browse(crumb.path);
    }

    @Override
    public void onCollapse() {
        // Collapsing returns to the root, as on first load.
        crumbs.clear();
        browse("");
    }
}
