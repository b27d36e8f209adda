/*
 * What changed between the alert cards shown and the new ones: the same alert has the same id,
 * and shows the same when its text is the same.
 */
package app.activity;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class AlertDiffCallback extends DiffUtil.Callback {
    public final List<AlertCard> old;
    public final List<AlertCard> fresh;

    public AlertDiffCallback(List old, List fresh) {
        this.old = old;
        this.fresh = fresh;
    }

    @Override
    public int getOldListSize() {
        return old.size();
    }

    @Override
    public int getNewListSize() {
        return fresh.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        return old.get(oldPosition).id.equals(fresh.get(newPosition).id);
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        return old.get(oldPosition).text.equals(fresh.get(newPosition).text);
    }
}
