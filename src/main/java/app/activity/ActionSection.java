/*
 * A section of a list: its nested list's header and items, and who is told of a tap on its title
 * (code 30) or its action (code 31).
 */
package app.activity;

import java.util.List;

public class ActionSection {
    public final String header;
    public final List<?> items;
    public final Listener listener;

    public ActionSection(String header, List<?> items, Listener listener) {
        this.header = header;
        this.items = items;
        this.listener = listener;
    }

    public interface Listener {
        void onSectionClick(ActionSection section, int code);
    }
}
