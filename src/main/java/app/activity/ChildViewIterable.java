/*
 * The children of a view group, in order.
 */
package app.activity;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public class ChildViewIterable implements Iterable<View> {
    private final ViewGroup group;

    public ChildViewIterable(ViewGroup group) {
        this.group = group;
    }

    @Override
    public Iterator<View> iterator() {
        return new Iterator<View>() {
            // Index of the next child to return, starting at 0.
            private int index;

            @Override
            public boolean hasNext() {
                // The child count is read on each call, so children added or removed while
                // iterating move the end.
                return index < group.getChildCount();
            }

            @Override
            public View next() {
                // Returns the child at the current index, then advances the index; remove falls
                // back to Iterator's default, which throws.
                return group.getChildAt(index++);
            }
        };
    }
}
