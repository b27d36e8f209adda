/*
 * Lays out the call grid's cells: one column for a single cell, otherwise two, each cell as wide
 * as the container's width shared among the columns.
 */
package app.activity;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class CallGridLayoutManager extends GridLayoutBase {
    public int containerWidth;
    public final List<Object> cells = new ArrayList<>();

    public void layoutCell(View cell) {
        ViewGroup.LayoutParams params = cell.getLayoutParams();
        params.width = containerWidth / (cells.size() > 1 ? 2 : 1);
        cell.setLayoutParams(params);
    }

    public void relayout() {
        container.requestLayout();
    }
}
