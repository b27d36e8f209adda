/*
 * The reactions tray's state: the message it is opened for (selected), null when none.
 */
package app.activity;

import androidx.lifecycle.ViewModel;

public class ReactionsTrayViewModel extends ViewModel {
    public MessageData selected;
}
