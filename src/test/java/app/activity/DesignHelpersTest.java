/*
 * Exercises three UI helpers under Robolectric. MenuTintHelper is run on an AppCompat menu,
 * SpannableStyler on a spannable string, and SearchFilterChips builds and styles filter chips.
 * Each test starts the app through DeviceProcess itself and then inspects the resulting views or
 * spans directly, not through a screen.
 */
package app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.res.ColorStateList;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

import com.google.android.material.chip.Chip;
import com.syrinex.DeviceProcess;
import com.syrinex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class DesignHelpersTest {

    @Test
    public void menuTintIsAppliedOnceToActionButtons() {
        Application app = DeviceProcess.start();
        MenuBuilder menu = new MenuBuilder(new ContextThemeWrapper(app, androidx.appcompat.R.style.Theme_AppCompat));
        MenuItemImpl item = (MenuItemImpl) menu.add("Search");
        item.setIsActionButton(true);
        FrameLayout actionView = new FrameLayout(app);
        ImageView icon = new ImageView(app);
        actionView.addView(icon);
        item.setActionView(actionView);
        ColorStateList tint = ColorStateList.valueOf(0xFF00FF00);
        // Tinting runs twice on purpose. The title must still carry a single ForegroundColorSpan
        // afterwards, so a repeated call must not stack spans. The icon nested inside the action
        // view must also end up with the tint list.
        MenuTintHelper.tintMenuItems(tint, menu, null, 0xFFFF0000, true);
        MenuTintHelper.tintMenuItems(tint, menu, null, 0xFFFF0000, true);
        Spanned title = (Spanned) item.getTitle();
        assertEquals(1, title.getSpans(0, title.length(), ForegroundColorSpan.class).length);
        assertEquals(tint, icon.getImageTintList());
    }

    @Test
    public void linkSpanCoversTheStyledRange() {
        SpannableStringBuilder text = new SpannableStringBuilder("see example.org now");
        // The range 4 to 15 covers "example.org": "see " is four characters and the domain is
        // eleven. A LinkSpan must cover exactly that range, and the colour span must start at the
        // same offset.
        new SpannableStyler(DeviceProcess.start()).applySpans(text, null, 4, 15);
        LinkSpan link = text.getSpans(0, text.length(), LinkSpan.class)[0];
        assertEquals(4, text.getSpanStart(link));
        assertEquals(15, text.getSpanEnd(link));
        ForegroundColorSpan color = text.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
        assertEquals(0xFFBD34CF, color.getForegroundColor());
        assertEquals(4, text.getSpanStart(color));
    }

    @Test
    public void searchChipsAreBuiltAndStyled() {
        Application app = DeviceProcess.start();
        // Chips are keyed in the SparseArray by a char code. Each of the eight codes listed below
        // must map to an entry, and 'o' must carry the poll filter's view id.
        SparseArray chips = SearchFilterChips.createFilterChips(null);
        int[] types = {'l', 'i', 'a', 'g', 'v', 'd', 'u', 'o'};
        assertEquals(8, chips.size());
        for (int type : types) {
            assertNotNull(chips.get(type));
        }
        assertEquals(R.id.search_poll_filter, ((FilterChipSpec) chips.get('o')).viewId);
        Chip chip = new Chip(new ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light));
        // Styling a chip as type 'l' must give it an icon, with padding of 4 before it and 2 after
        // it, read back as floats.
        SearchFilterChips.applyFilterChip(chip.getContext(), chip, null, 'l', R.color.color0604);
        assertNotNull(chip.getChipIcon());
        assertEquals(4.0f, chip.getIconStartPadding(), 0.01f);
        assertEquals(2.0f, chip.getIconEndPadding(), 0.01f);
    }
}
