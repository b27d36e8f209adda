/*
 * Applies one color to a menu. AnimatorCollector first tints the menu as a whole. Then each item
 * shown as an action button has its icon tint, title color and action view contents adjusted.
 * Action views are tagged once processed, so later calls leave them alone, while icons and titles
 * are checked again on every call.
 */
package app.activity;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.core.internal.view.SupportMenuItem;

import com.syrinex.R;
import com.syrinex.wds.components.button.WDSButton;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class MenuTintHelper {
    /**
     * Tints the icons, titles and action views of the menu items shown as action buttons.
     * WDSButton action views get the given button variant instead.
     */
    public static final void tintMenuItems(ColorStateList colorStateList, Menu menu, ButtonVariant buttonVariant, int textColor, boolean setCustomColor) {
        AnimatorCollector.applyTint(menu, 0, colorStateList);
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            Intrinsics.checkNotNull(item);
            Drawable icon = item.getIcon();
            if (icon != null) {
                DrawableMutator.mutate(icon);
            }
            if (item instanceof MenuItemImpl) {
                MenuItemImpl tintableMenuItem = (MenuItemImpl) item;
                // Items that are not action buttons keep only the menu-wide tint.
                if (tintableMenuItem != null && tintableMenuItem.isActionButton()) {
                    if (item.isEnabled()) {
                        ColorStateList iconTintList = null;
                        if (item instanceof SupportMenuItem) {
                            iconTintList = ((SupportMenuItem) item).getIconTintList();
                        } else if (Build.VERSION.SDK_INT >= 26) {
                            iconTintList = MenuIconTints.getIconTint(item);
                        }
                        // The tint is reapplied only when the current default color differs, so
                        // repeat calls on an unchanged item skip this step.
                        if (iconTintList == null || iconTintList.getDefaultColor() != colorStateList.getDefaultColor()) {
                            MenuItemTint.apply(colorStateList, item);
                        }
                        // A title color is applied only to enabled items that have no icon and a
                        // non-blank title, and only when setCustomColor is true.
                        if (item.getIcon() == null && setCustomColor) {
                            CharSequence title = item.getTitle();
                            if (!(title == null || CharSequenceChecks.isBlank(title))) {
                                boolean match = false;
                                // Spanned titles (a title set here too) are scanned for a
                                // ForegroundColorSpan already using textColor. When none matches,
                                // the whole title is wrapped in a new span of that color.
                                if (title instanceof Spanned) {
                                    Spanned spanned = (Spanned) title;
                                    Object[] foregroundSpans = spanned.getSpans(0, spanned.length(), ForegroundColorSpan.class);
                                    Intrinsics.checkNotNull(foregroundSpans);
                                    int length = foregroundSpans.length;
                                    for (int i2 = 0; i2 < length; i2++) {
                                        if (((ForegroundColorSpan) foregroundSpans[i2]).getForegroundColor() == textColor) {
                                            match = true;
                                        }
                                    }
                                }
                                if (!match) {
                                    SpannableStringBuilder stringBuilder = AnimatorUtils.toBuilder(item.getTitle());
                                    stringBuilder.setSpan(new ForegroundColorSpan(textColor), 0, stringBuilder.length(), 0);
                                    item.setTitle(stringBuilder);
                                }
                            }
                        }
                    }
                    // Action views are handled whether or not the item is enabled.
                    View actionView = item.getActionView();
                    if (actionView != null) {
                        View actionView2 = item.getActionView();
                        // The skip tag is set before traversal, so an action view is processed on
                        // the first call only.
                        if (actionView2 == null || !AnimatorUtils.hasSkipTag(actionView2.getTag(R.id.skipMenuItemTint))) {
                            View actionView3 = item.getActionView();
                            if (actionView3 != null) {
                                actionView3.setTag(R.id.skipMenuItemTint, true);
                            }
                            // The traversal covers the action view itself, then its descendants
                            // when it is a ViewGroup.
                            Iterator iterator = ViewTreeWalk.allViews(actionView).iterator();
                            while (iterator.hasNext()) {
                                View next = AnimatorArrayUtil.next(iterator);
                                // WDSButton is tested before the ImageView and TextView checks. It
                                // gets the button variant, and is left unchanged when
                                // buttonVariant is null.
                                if (next instanceof WDSButton) {
                                    if (buttonVariant != null) {
                                        ((WDSButton) next).setVariant(buttonVariant);
                                    }
                                } else if (next instanceof ImageView) {
                                    ((ImageView) next).setImageTintList(colorStateList);
                                } else if (next instanceof TextView) {
                                    TextView textView = (TextView) next;
                                    textView.setTextColor(textColor);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
