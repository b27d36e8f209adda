/*
 * The views of one list row; itemView is the row itself.
 */
package app.activity;

import android.view.View;

public class BaseRowHolder {
    public final View itemView;

    public BaseRowHolder(View itemView) {
        this.itemView = itemView;
    }
}
