/*
 * A reply composer on a screen (activity): DispatchRunnable (code 3) moves it to state 4 and opens
 * the chat it replies to.
 */
package app.activity;

public class ReplyCompose extends ComposeBase {
    public BaseActivity activity;
    public int state;
    public Object stateData;

    public void setState(int state, Object data) {
        this.state = state;
        this.stateData = data;
    }
}
