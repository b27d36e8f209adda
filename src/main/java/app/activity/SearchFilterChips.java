/*
 * Describes the search filter chips and styles a Material Chip for one of them. createFilterChips
 * maps each search type key to a FilterChipSpec with three float values, a view id, a label string
 * and an icon. applyFilterChip rebuilds that map on every call, looks up one entry, and applies
 * its icon, tinted in the given icon colour, and its paddings to the chip.
 */
package app.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import com.google.android.material.chip.Chip;
import com.syrinex.R;
import kotlin.jvm.internal.Intrinsics;

public class SearchFilterChips {
    /**
     * Creates search filter chip map with id, description and resources
     */
    public static SparseArray createFilterChips(AbProps abProps) {
        SparseArray filterChips = new SparseArray();
        // Only the link chip's third value varies: it is 0 when ThemeFlags.useFlatChips is set and
        // 2 otherwise.
        float endPadding = ThemeFlags.useFlatChips ? 0.0f : 2.0f;
        filterChips.put(108, new FilterChipSpec(9.0f, 4.0f, endPadding, R.id.search_media_filter_link, R.string.str1ce0, R.drawable.ic_link));
        filterChips.put(105, new FilterChipSpec(9.0f, 4.0f, 0.0f, R.id.search_media_filter_image, R.string.str1cdf, R.drawable.msg_status_image));
        filterChips.put(97, new FilterChipSpec(8.0f, 4.0f, 0.0f, R.id.search_media_filter_audio, R.string.str1cd0, R.drawable.msg_status_audio));
        filterChips.put(103, new FilterChipSpec(10.0f, 6.0f, 0.2f, R.id.search_media_filter_gif, R.string.str1cda, R.drawable.msg_status_gif));
        filterChips.put(118, new FilterChipSpec(9.0f, 5.0f, 0.0f, R.id.search_media_filter_video, R.string.str1cef, R.drawable.msg_status_video));
        filterChips.put(100, new FilterChipSpec(7.0f, 3.0f, 0.0f, R.id.search_media_filter_doc, R.string.str1cd9, R.drawable.msg_status_doc));
        filterChips.put(117, new FilterChipSpec(9.0f, 5.0f, 0.0f, R.id.search_unread_filter, R.string.str0d2f, R.drawable.smart_filter_unread));
        // The poll chip's icon comes from the AbProps rather than a fixed drawable.
        int pollDrawable = PollIconProvider.getPollIcon(abProps);
        filterChips.put(111, new FilterChipSpec(7.0f, 3.0f, 0.0f, R.id.search_poll_filter, R.string.str1ce6, pollDrawable));
        return filterChips;
    }

    /**
     * Styles the chip with the icon and paddings of the given filter type
     */
    public static void applyFilterChip(Context context, Chip chip, AbProps abProps, int searchType, int iconColor) {
        // If searchType is not in the map, get returns null, and reading iconRes below then throws
        // NullPointerException.
        FilterChipSpec filterToSpec = (FilterChipSpec) createFilterChips(abProps).get(searchType);
        Resources resources = context.getResources();
        Drawable iconDrawable = DrawableLoader.load(null, resources, filterToSpec.iconRes);
        Drawable tintedDrawable = ImageTint.tintDrawable(iconDrawable, DpUtils.resolveColor(context, iconColor));
        Intrinsics.checkNotNull(tintedDrawable);
        chip.setChipIcon(ResourcesUtils.createIcon(context, tintedDrawable, iconColor));
        // Icon size and the chip and text start paddings are fixed. Only the icon start and end
        // paddings come from the spec, and all values are converted from dp.
        chip.setChipIconSize(DpUtils.dp(context, 20.0f));
        chip.setChipStartPadding(DpUtils.dp(context, 1.0f));
        chip.setTextStartPadding(DpUtils.dp(context, 1.0f));
        chip.setIconStartPadding(DpUtils.dp(context, filterToSpec.iconStartPadding));
        chip.setIconEndPadding(DpUtils.dp(context, filterToSpec.iconEndPadding));
    }
}
