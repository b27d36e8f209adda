/*
 * What a StatusRowManager load hands its rows to: the messages to show, the list and a code.
 */
package app.activity;

import com.syrinex.status.StatusesFragment;

import java.util.Set;

public class StatusLoadCallback {
    public final StatusRowManager rowManager;
    public final Set<MessageData> messages;
    public final StatusesFragment fragment;
    public final int code;

    public StatusLoadCallback(StatusRowManager rowManager, Set<MessageData> messages, StatusesFragment fragment, int code) {
        this.rowManager = rowManager;
        this.messages = messages;
        this.fragment = fragment;
        this.code = code;
    }
}
