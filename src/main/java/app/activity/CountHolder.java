/*
 * Holds a count taken at one moment (MediaUriList.createCountHolder); it does not follow later
 * changes of its source.
 */
package app.activity;

public class CountHolder {
    public final int count;

    public CountHolder(int count) {
        this.count = count;
    }
}
