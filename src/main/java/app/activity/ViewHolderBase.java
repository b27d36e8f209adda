/*
 * A list row that binds its model and lets go of what it shows when recycled.
 */
package app.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewHolderBase extends RecyclerView.ViewHolder {
    public ViewHolderBase(View view) {
        super(view);
    }

    public abstract void bind(Object model);

    public void onRecycle() {
    }
}
