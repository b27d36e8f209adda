/*
 * The configuration of a list's differ: its item comparison.
 */
package app.activity;

import androidx.recyclerview.widget.DiffUtil;

public final class DiffConfig {
    public final DiffUtil.ItemCallback itemCallback;

    public DiffConfig(DiffUtil.ItemCallback itemCallback) {
        this.itemCallback = itemCallback;
    }
}
