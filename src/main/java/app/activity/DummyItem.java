/*
 * A picker row: the hint that stands at the top in place of the frequently contacted section.
 */
package app.activity;

public class DummyItem {
    public final String text;

    public DummyItem(String text) {
        this.text = text;
    }
}
