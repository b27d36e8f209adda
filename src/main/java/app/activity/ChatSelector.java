/*
 * A chat selector whose list is updated with the contacts that changed (ActionDispatcher 18).
 */
package app.activity;

import java.util.List;

public class ChatSelector {
    public ListAdapter listAdapter;

    public interface ListAdapter {
        void update(List changed);
    }
}
