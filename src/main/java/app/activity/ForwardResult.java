/*
 * What a picker's loader hands back: the rows to show, in order, and the selection they were built for.
 */
package app.activity;

import java.util.AbstractCollection;
import java.util.List;

public class ForwardResult {
    public final List rows;
    public final AbstractCollection selected;

    public ForwardResult(List rows, AbstractCollection selected) {
        this.rows = rows;
        this.selected = selected;
    }
}
