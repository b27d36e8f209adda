/*
 * An observable value of a view model: setting it, even to the value it holds, tells its
 * observers again.
 */
package app.activity;

import androidx.lifecycle.MutableLiveData;

public class BotCache extends MutableLiveData<Object> {
    public Object get() {
        return getValue();
    }

    public void update(Object value) {
        setValue(value);
    }

    public static void store(BotCache cache, int value) {
        cache.setValue(value);
    }

    // Payments settings: back to state (2: the Pix key's setting starts over).
    public static void reset(BotCache cache, int state) {
        cache.setValue(state);
    }
}
