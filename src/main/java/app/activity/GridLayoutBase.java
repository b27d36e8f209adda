/*
 * Base of a layout manager that places cells in a container view.
 */
package app.activity;

import android.view.ViewGroup;

public class GridLayoutBase {
    public ViewGroup container;
}
