/*
 * A message row that follows its own message (ChatEventListener type 11): its UI, its handler and
 * its one pending refresh.
 */
package app.activity;

import android.os.Handler;

public class MessageHolder extends BaseMessageHolder {
    public GlobalUi globalUi;
    public Handler handler;
    public MessageRefresh task;
}
