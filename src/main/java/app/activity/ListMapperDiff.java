/*
 * The item comparison a list's differ uses (code names the list: 5 reactions, 6 message-info rows):
 * equal items are the same row with the same contents.
 */
package app.activity;

import androidx.recyclerview.widget.DiffUtil;

public final class ListMapperDiff<T> extends DiffUtil.ItemCallback<T> {
    public final int code;

    public ListMapperDiff(int code) {
        this.code = code;
    }

    @Override
    public boolean areItemsTheSame(T oldItem, T newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(T oldItem, T newItem) {
        return oldItem.equals(newItem);
    }
}
