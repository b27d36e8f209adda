/*
 * The reactions tray of the chat screen: show opens it for a message (with its reactions and where
 * the message sits in the list).
 */
package app.activity;

import android.view.View;

import java.util.List;

public class ReactionsTray {
    public MessageData message;
    public List reactions;
    public int position;
    public boolean shown;

    public void show(View anchor, MessageData message, List reactions, int selected, int count, int firstVisible, int itemCount, boolean animate) {
        this.message = message;
        this.reactions = reactions;
        this.position = Math.max(0, count - 1) - firstVisible;
        this.shown = true;
    }
}
