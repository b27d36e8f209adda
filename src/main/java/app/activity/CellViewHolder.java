/*
 * A holder of grid cells: its context, whether its cells are compact, and the grid's state.
 */
package app.activity;

import android.content.Context;

public class CellViewHolder {
    public Context context;
    public boolean compact;
    public CellGridState gridState;
}
