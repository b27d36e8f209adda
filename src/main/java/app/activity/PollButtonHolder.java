/* A poll message's "view votes" button (ActionClickListener 22). */
package app.activity;

import android.view.View;

public class PollButtonHolder {
    public ScrollState abProps;
    public View view;
    public MessageData message;
}
