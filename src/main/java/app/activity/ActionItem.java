/*
 * A section titled by its own text (a category's name).
 */
package app.activity;

import java.util.List;

public class ActionItem extends ActionSection {
    public final String text;

    public ActionItem(String text, String header, List<?> items, Listener listener) {
        super(header, items, listener);
        this.text = text;
    }
}
