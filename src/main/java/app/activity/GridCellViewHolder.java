/*
 * A cell holder whose columns follow the width: as many as whole cells fit.
 */
package app.activity;

public class GridCellViewHolder extends CellViewHolder {
}
