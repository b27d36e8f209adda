/*
 * A cell grid's state: the holder of its cells and how many columns it shows.
 */
package app.activity;

public class CellGridState {
    public CellViewHolder holder;
    public int columnCount;
}
