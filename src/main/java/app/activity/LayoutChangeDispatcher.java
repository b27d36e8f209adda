/*
 * Runs one of many unrelated reactions to a view's layout change, chosen by the integer type fixed
 * at construction, with target holding the object that reaction reads or changes. Callers register
 * an instance through attach, attachSelf or a constructor, and every layout pass of the watched
 * view calls onLayoutChange, which switches on type and casts target to the class that case
 * expects. Many cases are one-shot and unregister themselves on the first call, while others stay
 * registered and react only when the width, right edge or bottom edge actually changed. Only cases
 * 2 and 13 leave the switch with an animator to start; every other case returns inside it.
 */
package app.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.syrinex.HomeActivity;
import com.syrinex.R;
import com.syrinex.search.SearchFragment;
import com.syrinex.textstatuscomposer.TextStatusComposerActivity;
import com.syrinex.wds.components.actiontile.WDSActionTile;
import com.syrinex.calling.callgrid.view.CallGrid;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

public class LayoutChangeDispatcher implements View.OnLayoutChangeListener {
    /**
     * Each case casts this to its own class, so a target that does not match the chosen type fails
     * with a ClassCastException on the first layout callback rather than at construction.
     */
    public Object target;
    // Selects which behavior onLayoutChange runs for the target.
    public final int type;

    public LayoutChangeDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Stores the fragment as target whatever the type is; cases 5 and 6 are the ones that read it
     * back as a ConversationFragment.
     */
    public LayoutChangeDispatcher(ConversationFragment conversationFragment, int type) {
        this.type = type;
        if (5 - type != 0) {
            this.target = conversationFragment;
        } else {
            this.target = conversationFragment;
        }
    }

    /**
     * Stores the controller as target for every type; cases 8 and 9 are the ones that cast it back
     * to ButtonPairController.
     */
    public LayoutChangeDispatcher(ButtonPairController controller, int type) {
        this.type = type;
        if (8 - type != 0) {
            this.target = controller;
        } else {
            this.target = controller;
        }
    }

    /**
     * The observed view is also the target, which fits cases that cast target to a View or View
     * subclass, such as 12, 15, 18, 19 and the default branch. The new listener is not returned,
     * so only onLayoutChange itself can remove it.
     */
    public static void attachSelf(View view, int type) {
        view.addOnLayoutChangeListener(new LayoutChangeDispatcher(view, type));
    }

    /**
     * Observes one view while the case acts on a separate target object.
     */
    public static void attach(View view, Object target, int type) {
        view.addOnLayoutChangeListener(new LayoutChangeDispatcher(target, type));
    }

    @Override // android.view.View.OnLayoutChangeListener
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        BottomSheetBehavior bottomSheetBehavior;
        int sheetState;
        // Assigned only by cases 2 and 13, the only cases that break out of the switch to reach
        // the start call at the end.
        Animator animator;
        switch (this.type) {
            case 0:
                LayoutHelpers.barOf((BottomAppBar.Behavior) this.target);
                // Removing itself here makes this case run once, on the first layout after
                // registration.
                view.removeOnLayoutChangeListener(this);
                return;
            case 1:
                ViewUpdaterHost host = (ViewUpdaterHost) this.target;
                View updatedView = host.targetView;
                // 0 is View.VISIBLE; invisible or gone views keep their current state, and the
                // listener stays registered so a later layout can apply the updater.
                if (updatedView.getVisibility() == View.VISIBLE) {
                    ViewUpdater viewUpdater = host.viewUpdater;
                    if (viewUpdater != null) {
                        ViewUpdater.apply(updatedView, viewUpdater);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                HomeActivity homeActivity = (HomeActivity) this.target;
                int headerSize = homeActivity.getHeaderHeight() + homeActivity.getHeaderOffset();
                // Once tabAnimatorSet is set, later layout passes do nothing, so the tab animation
                // is built at most once per activity while the field stays non-null.
                if (homeActivity.tabAnimatorSet == null) {
                    // The view is moved so its top ends headerSize above the new bottom; with
                    // bottom 1200 and header height plus offset 150 + 50, the target translation
                    // is 1000.
                    int targetTranslation = bottom - headerSize;
                    int dx = LayoutHelpers.subtract(right, left);
                    int dy = bottom - top;
                    double sqrt = Math.sqrt((double) ((dx * dx) + (dy * dy)));
                    double d = (double) dy;
                    // This equals 500 scaled by height over the diagonal: with dx 600 and dy 800
                    // the diagonal is 1000 and totalDuration is 500 / 1.25 = 400.
                    double totalDuration = 500.0d / (sqrt / d);
                    int startDelay = (int) ((headerSize / d) * totalDuration);
                    // The pair carries the start delay and the remaining time, read back below as
                    // the set's start delay and duration.
                    Pair timing = ValueUtils.pairOf(startDelay, (int) (totalDuration - ((double) startDelay)));
                    Animator previousTranslation = homeActivity.translationAnimator;
                    // Animators left from an earlier run are cancelled so two animations never
                    // drive the same translation or height at once.
                    if (previousTranslation != null) {
                        previousTranslation.cancel();
                    }
                    Animator previousHeight = homeActivity.heightAnimator;
                    if (previousHeight != null) {
                        previousHeight.cancel();
                    }
                    View translatingView = homeActivity.getTranslatingView();
                    ValueAnimator valueAnimator = null;
                    if (translatingView != null) {
                        // Clearing any running view animation and starting from the current
                        // translationY lets the move continue from where the view is now.
                        translatingView.clearAnimation();
                        int[] translations = ObjectFactory.newIntPair();
                        translations[0] = (int) translatingView.getTranslationY();
                        translations[1] = targetTranslation;
                        valueAnimator = ValueAnimator.ofInt(translations);
                        TranslationAnimators.attach(valueAnimator, translatingView, 14);
                    }
                    homeActivity.translationAnimator = valueAnimator;
                    // Without a view to translate no animation set is built;
                    // homeActivity.contentLayoutListener is removed from contentView and
                    // tabAnimatorSet stays null.
                    if (valueAnimator == null) {
                        homeActivity.contentView.removeOnLayoutChangeListener(homeActivity.contentLayoutListener);
                        return;
                    }
                    // The pager container height is animated from its current height to the new
                    // bottom, alongside the translation.
                    int containerHeight = homeActivity.pagerContainer.getHeight();
                    homeActivity.pagerContainer.clearAnimation();
                    int[] heights = ObjectFactory.newIntPair();
                    heights[0] = containerHeight;
                    heights[1] = bottom;
                    ValueAnimator heightAnimator = ValueAnimator.ofInt(heights);
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the LinearLayout params are
                    // full width, zero height and weight 1, and both sets go to
                    // LayoutParamsUpdateListener.
                    FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(-1, -2);
                    LinearLayout.LayoutParams weightParams = new LinearLayout.LayoutParams(-1, 0, 1.0f);
                    heightAnimator.addUpdateListener(new LayoutParamsUpdateListener(frameLayoutParams, weightParams, homeActivity, true));
                    homeActivity.heightAnimator = heightAnimator;
                    // The field is set before the set starts, so layout passes triggered by the
                    // animation take the early return above.
                    homeActivity.tabAnimatorSet = ObjectFactory.newAnimatorSet();
                    homeActivity.tabAnimatorSet.setStartDelay(PairHelper.firstOf(timing));
                    homeActivity.tabAnimatorSet.setDuration(PairValues.secondOf(timing));
                    homeActivity.tabAnimatorSet.setInterpolator(homeActivity.animationInterpolator);
                    homeActivity.tabAnimatorSet.playTogether(homeActivity.heightAnimator, homeActivity.translationAnimator);
                    AnimatorListenerHelper.attach(homeActivity.tabAnimatorSet, this, 4);
                    // Breaking rather than returning hands the set to the start call after the
                    // switch.
                    animator = homeActivity.tabAnimatorSet;
                    break;
                } else {
                    return;
                }
            case 3:
                CallStateHolder callStateHolder = (CallStateHolder) this.target;
                // Only a moved bottom edge counts; width or top changes alone leave the call state
                // untouched.
                if (bottom != oldBottom) {
                    callStateHolder.onSizeChanged();
                    return;
                }
                return;
            case 4:
                CallGrid callGrid = (CallGrid) this.target;
                // Only the right edge is compared, so a shift that moves both edges is treated
                // like a width change too.
                if (right != oldRight) {
                    CallGridLayoutManager callGridLayoutManager = callGrid.layoutManager;
                    View container = ((GridLayoutBase) callGridLayoutManager).container;
                    if (container != null) {
                        int containerWidth = container.getWidth();
                        // A container that has not been measured reports 0, and keeping the stored
                        // width then avoids sizing cells to nothing.
                        if (containerWidth != 0) {
                            callGridLayoutManager.containerWidth = containerWidth;
                        }
                        // Iterates by the cells list size; getChildAt returns null for an index
                        // with no child, so cells without a view yet are skipped.
                        for (int cellIndex = 0; cellIndex < callGridLayoutManager.cells.size(); cellIndex++) {
                            View childAt = ((GridLayoutBase) callGridLayoutManager).container.getChildAt(cellIndex);
                            if (childAt != null) {
                                callGridLayoutManager.layoutCell(childAt);
                            }
                        }
                        // Runs after every cell is laid out, so relayout sees all cells sized to
                        // the new width.
                        callGridLayoutManager.relayout();
                        return;
                    }
                    return;
                }
                return;
            case 5:
                ConversationFragment conversationFragment = (ConversationFragment) this.target;
                int oldHeight = oldBottom - oldTop;
                boolean shrunk = false;
                // Compares the current height with the old bounds; for example 1800 to 1100 sets
                // shrunk true, and an unchanged height returns without refreshing the view model.
                if (view.getHeight() < oldHeight) {
                    shrunk = true;
                } else if (view.getHeight() > oldHeight) {
                    shrunk = false;
                } else {
                    return;
                }
                InputViewModel viewModel = conversationFragment.inputLayout.getViewModel();
                viewModel.shrunk = shrunk;
                viewModel.refresh();
                return;
            case 6:
                ConversationFragment rowFragment = (ConversationFragment) this.target;
                View rowListView = rowFragment.listView;
                // If the list does not exist yet the listener stays registered and tries again on
                // the next layout; otherwise it removes itself from the list, so it runs once.
                if (rowListView != null) {
                    rowListView.removeOnLayoutChangeListener(this);
                    AbstractCollection customizers = CollectionFactory.newList();
                    customizers.add(rowFragment.getRowCustomizer());
                    customizers.add(rowFragment.conversationContext.getConversationRowCustomizers().defaultCustomizer);
                    // Both the fragment's own customizer and the default one get the new width,
                    // and each that reports needsRefresh triggers a full row update, so rows can
                    // be refreshed twice in one pass.
                    for (RowCustomizer customizer : (AbstractCollection<RowCustomizer>) customizers) {
                        customizer.onWidthChanged(FragmentHelper.hostOf(rowFragment), rowFragment.listView.getWidth());
                        if (customizer.needsRefresh()) {
                            rowFragment.listAdapter.notifyRowsChanged();
                        }
                    }
                    return;
                }
                return;
            case 7:
                FullscreenDialog dialog = (FullscreenDialog) this.target;
                Window window = dialog.getWindow();
                if (window != null) {
                    int[] location = new int[2];
                    dialog.contentView.getLocationOnScreen(location);
                    FrameLayout.LayoutParams contentParams = ViewUtils2.getFrameParams(dialog.contentView);
                    int rotation = window.getWindowManager().getDefaultDisplay().getRotation();
                    // Margins are recomputed only when rotation changed; storing lastRotation
                    // first makes later layouts at the same rotation return at once.
                    if (dialog.lastRotation != rotation) {
                        dialog.lastRotation = rotation;
                        // All four margins are cleared first so that only the side picked below
                        // keeps an inset.
                        contentParams.rightMargin = 0;
                        contentParams.leftMargin = 0;
                        contentParams.topMargin = 0;
                        contentParams.bottomMargin = 0;
                        // Rotation 0, 1, 2 and 3 are the display's 0, 90, 180 and 270 degree
                        // values, mapping to top, left, bottom and right margins; with insetOrigin
                        // y 80 and screen y 0 at rotation 0, topMargin becomes 80.
                        if (rotation != 0) {
                            if (rotation != 1) {
                                if (rotation != 2) {
                                    if (rotation == 3) {
                                        contentParams.rightMargin = dialog.insetOrigin[0] - location[0];
                                    }
                                } else {
                                    contentParams.bottomMargin = dialog.insetOrigin[1] - location[1];
                                }
                            } else {
                                contentParams.leftMargin = dialog.insetOrigin[0] - location[0];
                            }
                        } else {
                            contentParams.topMargin = dialog.insetOrigin[1] - location[1];
                        }
                        dialog.contentView.setLayoutParams(contentParams);
                        int[] origin = dialog.insetOrigin;
                        // Header and title are pushed down by the top margin only when insetOrigin
                        // is not the screen origin.
                        if (origin[0] != 0 || origin[1] != 0) {
                            LayoutHelpers.getMarginParams(dialog.headerView).setMargins(0, contentParams.topMargin, 0, 0);
                            LayoutHelpers.getMarginParams(dialog.titleView).setMargins(0, contentParams.topMargin, 0, 0);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 8:
                ButtonPairController buttonPair = (ButtonPairController) this.target;
                View firstButton = buttonPair.firstButton;
                int firstWidth = firstButton.getWidth();
                View resizedButton = buttonPair.secondButton;
                int secondWidth = resizedButton.getWidth();
                // The narrower button is widened to match the wider one; with widths 200 and 260,
                // the first button is picked and maxWidth is 260, and equal widths also pick the
                // first.
                if (firstWidth <= secondWidth) {
                    resizedButton = firstButton;
                }
                int maxWidth = Math.max(firstWidth, secondWidth);
                ViewGroup.LayoutParams buttonParams = resizedButton.getLayoutParams();
                // Checking the stored width first avoids posting the same change again, which
                // would otherwise trigger a fresh layout and this callback in a loop.
                if (maxWidth != buttonParams.width) {
                    buttonParams.width = maxWidth;
                    // Posting defers the params change until after the current layout pass instead
                    // of changing params mid-layout.
                    resizedButton.post(new LayoutParamsRunnable(resizedButton, 34, buttonParams));
                }
                if (ValueUtils.isTrue(buttonPair.sideBySide)) {
                    View buttonContainer = buttonPair.container;
                    ViewGroup.MarginLayoutParams containerParams = LayoutHelpers.getMarginParams(buttonContainer);
                    int dimensionPixelSize = DimenUtils.getDimensionPixelSize(buttonContainer, R.dimen.dimen0b7b);
                    int dimensionPixelSize2 = DimenUtils.getDimensionPixelSize(buttonContainer, R.dimen.dimen0b74);
                    // Two dimension resources plus room for two buttons at the wider width; with
                    // 16 and 8 pixels and maxWidth 260 the container becomes 544.
                    int containerWidth = (dimensionPixelSize + dimensionPixelSize2) + (maxWidth * 2);
                    if (containerParams.width != containerWidth) {
                        containerParams.width = containerWidth;
                        buttonContainer.post(new LayoutParamsRunnable(buttonPair, 35, containerParams));
                        return;
                    }
                    return;
                }
                return;
            case 9:
                ButtonPairController controller = (ButtonPairController) this.target;
                View containerView = controller.container;
                ViewGroup.MarginLayoutParams marginParams = LayoutHelpers.getMarginParams(containerView);
                int contentWidth = controller.contentView.getWidth();
                // Container width is the two dimension resources plus the content view width;
                // margins are cleared and the listener removes itself, so this runs once.
                int newWidth = DimenUtils.getDimensionPixelSize(containerView, R.dimen.dimen0b7b) + DimenUtils.getDimensionPixelSize(containerView, R.dimen.dimen0b74) + contentWidth;
                marginParams.setMargins(0, 0, 0, 0);
                marginParams.width = newWidth;
                containerView.setLayoutParams(marginParams);
                containerView.removeOnLayoutChangeListener(this);
                return;
            case 10:
                CellViewHolder outerHolder = (CellViewHolder) this.target;
                int availableWidth = right - left;
                // Column count is recomputed only when the width changed.
                if (oldRight - oldLeft != availableWidth) {
                    CellGridState gridState = outerHolder.gridState;
                    CellViewHolder cellViewHolder = gridState.holder;
                    boolean compact = cellViewHolder.compact;
                    if (cellViewHolder instanceof GridCellViewHolder) {
                        // Grid holders fit as many cells as whole multiples of the cell dimension,
                        // which depends on compact; integer division floors, so 1000 pixels over
                        // 240 gives 4.
                        availableWidth /= ResourcesUtils.getResources(cellViewHolder.context).getDimensionPixelSize(compact ? R.dimen.dimen0b87 : R.dimen.dimen0b88);
                    } else {
                        // Any other holder uses a fixed count, the length of CellDefaults.VALUES.
                        availableWidth = CellDefaults.VALUES.length;
                    }
                    gridState.columnCount = availableWidth;
                    return;
                }
                return;
            case 11:
                // One-shot: the reveal runs with the first laid-out bounds and the listener is
                // gone before it starts.
                view.removeOnLayoutChangeListener(this);
                SearchFragment searchFragment = (SearchFragment) this.target;
                searchFragment.animateReveal(new SearchFragmentCallback(searchFragment, 35), left, top, right, bottom, true);
                return;
            case 12:
                if (right - left != oldRight - oldLeft) {
                    ChipGroupView chipGroupView = (ChipGroupView) this.target;
                    // Skipped until the group has a width and at least one chip, and skipped again
                    // when the computed max width is not positive.
                    if (chipGroupView.getWidth() > 0 && chipGroupView.chipContainer.getChildCount() > 0) {
                        int maxChipWidth = ChipGroupView.computeChipMaxWidth(chipGroupView);
                        if (maxChipWidth > 0) {
                            for (int chipIndex = 0; chipIndex < chipGroupView.chipContainer.getChildCount(); chipIndex++) {
                                ((TextView) chipGroupView.chipContainer.getChildAt(chipIndex)).setMaxWidth(maxChipWidth);
                            }
                            // The group is remeasured at its full width after the chips are
                            // capped, so the measured height reflects the narrower chips.
                            ViewMeasureUtils.measure(chipGroupView, chipGroupView.getWidth(), 1073741824);
                            // Removing itself before calling layout keeps this nested layout from
                            // re-entering the listener; re-adding afterwards keeps watching later
                            // width changes.
                            chipGroupView.removeOnLayoutChangeListener(this);
                            chipGroupView.layout(left, top, right, chipGroupView.getMeasuredHeight() + top);
                            chipGroupView.addOnLayoutChangeListener(this);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 13:
                // One-shot: removes itself, then breaks so the animator held by the target starts
                // after the switch.
                view.removeOnLayoutChangeListener(this);
                animator = ((AnimatorHolder) this.target).animator;
                break;
            case 14:
                view.removeOnLayoutChangeListener(this);
                TextStatusComposerActivity textStatusComposerActivity = (TextStatusComposerActivity) this.target;
                CharSequence text = textStatusComposerActivity.entryView.getText();
                if (text != null) {
                    // Puts the cursor after the last character once, on the first layout, when the
                    // entry has text.
                    textStatusComposerActivity.entryView.setCursorPosition(text.length());
                    return;
                }
                return;
            case 15:
                LinearLayout linearLayout = (LinearLayout) this.target;
                int layoutWidth = right - left;
                // Tiles are rearranged only when the width changed.
                if (oldRight - oldLeft != layoutWidth) {
                    List tiles = ViewFilter.toList(ViewFilter.filter(ViewMatcher.INSTANCE, new ChildViewIterable(linearLayout)));
                    if (!tiles.isEmpty()) {
                        int size = tiles.size();
                        View singleTile = null;
                        int tileOrientation = 0;
                        // A single action tile gets a fixed width of 120 dp in pixels with weight
                        // 0 so it does not stretch; at 480 dpi that is 120 × 480 / 160 = 360
                        // pixels.
                        if (size == 1) {
                            Object firstChild = tiles.get(0);
                            if (firstChild instanceof WDSActionTile) {
                                singleTile = (View) firstChild;
                            }
                            Resources resources = linearLayout.getResources();
                            Checks.checkNotNull(resources);
                            int tileWidth = MathUtils.roundToInt(((double) (120 * resources.getDisplayMetrics().densityDpi)) * 1.0d / 160);
                            if (singleTile != null) {
                                ViewGroup.LayoutParams tileParams = singleTile.getLayoutParams();
                                LinearLayout.LayoutParams linearTileParams = null;
                                if (tileParams instanceof LinearLayout.LayoutParams) {
                                    linearTileParams = (LinearLayout.LayoutParams) tileParams;
                                }
                                if (linearTileParams != null) {
                                    linearTileParams.width = tileWidth;
                                    linearTileParams.weight = 0.0f;
                                }
                                singleTile.setLayoutParams(tileParams);
                                return;
                            }
                            return;
                        }
                        Resources layoutResources = linearLayout.getResources();
                        Checks.checkNotNull(layoutResources);
                        float widthPx = (float) layoutWidth;
                        // Converts the width to dp; 1080 pixels at 480 dpi is 360 dp.
                        float widthDp = widthPx / (((float) layoutResources.getDisplayMetrics().densityDpi) / 160.0f);
                        // A zero width, as before the first measure, changes nothing.
                        if (widthDp > 0.0f) {
                            // Orientation 1 is VERTICAL and 0 is HORIZONTAL: below 320 dp tiles
                            // stack and each lays out its content horizontally, otherwise tiles
                            // sit in a row and each stacks its content vertically.
                            if (widthDp < 320.0f) {
                                linearLayout.setOrientation(1);
                            } else {
                                linearLayout.setOrientation(0);
                                tileOrientation = 1;
                            }
                            Iterator children = new ChildViewIterable(linearLayout).iterator();
                            while (children.hasNext()) {
                                View child = ViewUtils2.nextView(children);
                                if (child instanceof WDSActionTile) {
                                    LinearLayout tileLayout = (LinearLayout) child;
                                    if (tileLayout != null) {
                                        tileLayout.setOrientation(tileOrientation);
                                    }
                                }
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // One-shot: removes itself, then hands the sheet's height to setPeekHeight, configures
            // the behavior and makes it not hideable.
            case 18:
                Checks.checkParameter(view, 0);
                view.removeOnLayoutChangeListener(this);
                View sheetView = (View) this.target;
                bottomSheetBehavior = BottomSheetBehavior.from(sheetView);
                bottomSheetBehavior.setPeekHeight(sheetView.getHeight(), false);
                BottomSheetUtils.configure(bottomSheetBehavior);
                bottomSheetBehavior.setHideable(false);
                return;
            // One-shot: 4 matches BottomSheetBehavior's collapsed state constant, passed to setState
            // after setPeekHeight receives a height derived from the sheet's metrics.
            case 19:
                ViewUtils2.removeListener(this, view);
                View collapsedSheet = (View) this.target;
                bottomSheetBehavior = BottomSheetBehavior.from(collapsedSheet);
                bottomSheetBehavior.setPeekHeight(ViewFinder.heightOf(ViewMeasureUtils.getMetrics(collapsedSheet)), false);
                sheetState = 4;
                bottomSheetBehavior.setState(sheetState);
                bottomSheetBehavior.setSkipCollapsed(true);
                return;
            case 20:
                ViewUtils2.removeListener(this, view);
                // When the view is not laid out or a layout is pending, a DeferredLayoutListener
                // wrapping this one waits; otherwise this listener re-registers itself directly.
                if (!LayoutUtils.isLaidOut(view) || view.isLayoutRequested()) {
                    view.addOnLayoutChangeListener(new DeferredLayoutListener(this, 8, view));
                } else {
                    view.addOnLayoutChangeListener(this);
                }
                // Posting runs the ViewRunnable after the current layout pass, whichever listener
                // was registered.
                view.post(new ViewRunnable(this.target, 44, view));
                return;
            case 21:
                ViewUtils2.removeListener(this, view);
                Toolbar toolbar = (Toolbar) this.target;
                // One-shot: sets the toolbar's overflow icon to the icon it already returns.
                toolbar.setOverflowIcon(toolbar.getOverflowIcon());
                return;
            // Reached by type 16, 17 and any value above 21 as well as by unknown values; 3
            // matches BottomSheetBehavior's expanded state constant.
            default:
                ViewUtils2.removeListener(this, view);
                View expandedSheet = (View) this.target;
                bottomSheetBehavior = BottomSheetBehavior.from(expandedSheet);
                BottomSheetBinder.bind(expandedSheet, bottomSheetBehavior);
                sheetState = 3;
                bottomSheetBehavior.setState(sheetState);
                bottomSheetBehavior.setSkipCollapsed(true);
                return;
        }
        // Reached only from cases 2 and 13; every other case returns inside the switch.
        animator.start();
    }
}
