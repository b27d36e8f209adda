/*
 * The home screen's status strip: a row of circles, one for each entry of yo.mStatusesInfoList,
 * unseen updates first and then seen ones (yo.setUSList / yo.setSSList order them), with the
 * user's own status first (the list's null head). A circle's ring is the primary colour while
 * unseen and grey once seen (the user's own: while it has statuses); the name is shown under it.
 * Tapping the user's own circle picks a video to split into statuses (yo.statusSplitter).
 * Redrawn on notifyStatusesUpdated.
 */
package com.syrinex.youbasha.ui.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrinex.yo.ColorStore;
import com.syrinex.yo.yo;

import app.activity.StatusInfo;
import app.activity.StatusStore;

import java.util.ArrayList;
import java.util.List;

public class IGStatusesView extends HorizontalScrollView {
    private final LinearLayout row;
    private boolean bound;

    public IGStatusesView(Context context) {
        this(context, null);
    }

    public IGStatusesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Binds the strip to the mod's statuses list and draws it. */
    public void setStatusesFragment() {
        bound = true;
        notifyStatusesUpdated();
    }

    /** Draws the strip again from the statuses list. */
    public void notifyStatusesUpdated() {
        if (!bound) {
            return;
        }
        row.removeAllViews();
        List<StatusInfo> statuses = new ArrayList<>(yo.mStatusesInfoList);
        // The head is the user's own status; further nulls are heads added by earlier screens.
        View mine = circle(null);
        mine.setOnClickListener(view -> yo.statusSplitter((Activity) getContext()));
        row.addView(mine);
        for (int i = 1; i < statuses.size(); i++) {
            if (statuses.get(i) != null) {
                row.addView(circle(statuses.get(i)));
            }
        }
    }

    /** Measures the circles again: they may have been rebuilt after this strip was measured (while home's pager built its first pages). */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        measureChildWithMargins(row, MeasureSpec.makeMeasureSpec(right - left, MeasureSpec.EXACTLY), 0, MeasureSpec.makeMeasureSpec(bottom - top, MeasureSpec.EXACTLY), 0);
        super.onLayout(changed, left, top, right, bottom);
    }

    /** The number of circles drawn. */
    public int getStatusCount() {
        return row.getChildCount();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private View circle(StatusInfo status) {
        Context context = getContext();
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        item.setPadding(dp(6), dp(6), dp(6), dp(6));

        View ring = new View(context);
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(Color.LTGRAY);
        boolean unseen = status != null ? !status.seen : !((StatusStore) yo.mSingletonC.statusStoreProvider.get()).myStatuses.isEmpty();
        shape.setStroke(dp(2), unseen ? ColorStore.getPrimaryColor() : Color.GRAY);
        ring.setBackground(shape);
        item.addView(ring, new LinearLayout.LayoutParams(dp(56), dp(56)));

        TextView name = new TextView(context);
        name.setMaxWidth(dp(64));
        name.setSingleLine(true);
        name.setEllipsize(TextUtils.TruncateAt.END);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        name.setText(status == null ? "" : status.name != null ? status.name
            : status.jid != null ? status.jid.getRawString() : "");
        item.addView(name);
        return item;
    }
}
