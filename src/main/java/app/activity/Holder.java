/*
 * A holder of a list's adapter, redrawn on contact changes (ActionDispatcher 15).
 */
package app.activity;

import android.widget.BaseAdapter;

public class Holder {
    public BaseAdapter adapter;
}
