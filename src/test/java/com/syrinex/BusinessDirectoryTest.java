/*
 * Lists three businesses through a Relay, sends one message to the sushi bar, and opens the
 * business directory from home. A search for "a" matches two businesses and must rank the sushi
 * bar first. Browsing opens Food, narrows to Pizza, then goes back through a breadcrumb. The
 * breadcrumb trail must grow and shrink with each step. Rows come from the adapter creating and
 * binding a holder, not from the laid-out list.
 */
package com.syrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrinex.businessdirectory.view.activity.BusinessDirectoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;

import app.activity.ActionItem;
import app.activity.ActionSectionViewHolder;
import app.activity.BreadCrumbItem;
import app.activity.BreadCrumbsViewHolder;
import app.activity.BusinessRankViewHolder;

/** The business directory from home: search ranks businesses; browsing walks categories with breadcrumbs. */
@RunWith(RobolectricTestRunner.class)
public class BusinessDirectoryTest {
    /** The holder the list's adapter makes and binds for position. */
    @SuppressWarnings("unchecked")
    private static <T extends RecyclerView.ViewHolder> T row(RecyclerView list, int position) {
        // Creating and binding through the adapter gives a holder for any position without the
        // RecyclerView laying out. The cast is unchecked, so a wrong expected type fails only
        // where the holder is used.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return (T) holder;
    }

    @Test
    public void searchRanksByPopularityAndBrowsingKeepsTheTrail() throws Exception {
        try (Relay relay = new Relay()) {
            relay.startApp();
            relay.peer("15550000011").listBusiness("Luigi Pizza", "Food/Pizza");
            relay.peer("15550000012").listBusiness("Sushi Bar", "Food/Sushi");
            relay.peer("15550000013").listBusiness("Iron Gym", "Sport");
            // This single message to the sushi bar's number is what must rank it ahead of the
            // pizza place.
            relay.peer("15550000020").send("15550000012", "Table for two?");
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            home.onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_business_directory));
            BusinessDirectoryActivity directory = Robolectric.buildActivity(BusinessDirectoryActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();

            EditText search = directory.findViewById(R.id.directory_search);
            // "a" matches "Luigi Pizza" and "Sushi Bar" but not "Iron Gym", so the test waits for
            // two results.
            search.setText("a");
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            Relay.await(() -> directory.results.size() == 2);
            BusinessRankViewHolder first = row(directory.resultsList, 0);
            assertEquals("Sushi Bar", first.name.getText().toString());
            assertEquals("#1", first.rankLabel.getText().toString());
            assertEquals("#2", ((BusinessRankViewHolder) row(directory.resultsList, 1)).rankLabel.getText().toString());

            // Row 0 holds the breadcrumbs, so Food is read at position 1 of the three rows.
            Relay.await(() -> directory.categoryRows.size() == 3);
            ActionSectionViewHolder food = row(directory.categoriesList, 1);
            assertEquals("Food", food.title.getText().toString());
            assertEquals(View.VISIBLE, food.title.getVisibility());
            assertEquals("str2618", food.actionLabel.getText().toString());
            // The action label opens Food, after which position 1 shows its Pizza subcategory.
            food.actionLabel.performClick();
            Relay.await(() -> directory.categoryRows.size() == 3 && "Pizza".equals(((ActionItem) directory.categoryRows.get(1)).text));
            ((ActionSectionViewHolder) row(directory.categoriesList, 1)).title.performClick();
            Relay.await(() -> directory.categoryRows.size() == 2 && ((ActionItem) directory.categoryRows.get(1)).items.size() == 1);

            ActionSectionViewHolder pizza = row(directory.categoriesList, 1);
            assertEquals("Pizza", pizza.title.getText().toString());
            assertEquals(1, pizza.adapter.getItemCount());
            BreadCrumbsViewHolder trail = row(directory.categoriesList, 0);
            // After two steps the trail holds three crumbs, and the third is marked last.
            assertEquals(3, trail.breadCrumbsAdapter.recyclerListAdapter.getItemCount());
            assertTrue(((BreadCrumbItem) trail.breadCrumbsAdapter.recyclerListAdapter.items.get(2)).last);
            ((BreadCrumbItem) trail.breadCrumbsAdapter.recyclerListAdapter.items.get(1)).callbacks.onItemClick(((BreadCrumbItem) trail.breadCrumbsAdapter.recyclerListAdapter.items.get(1)).crumb);
            assertEquals(1, directory.crumbs.size());
            Relay.await(() -> directory.categoryRows.size() == 3);
        }
    }
}
