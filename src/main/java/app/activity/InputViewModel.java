/*
 * The chat input bar's state: whether the bar last shrank (true) or grew (false); refresh
 * publishes it to the bar's observers.
 */
package app.activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class InputViewModel extends ViewModel {
    public boolean shrunk;
    public final MutableLiveData<Boolean> shrunkState = new MutableLiveData<>();

    public void refresh() {
        shrunkState.setValue(shrunk);
    }
}
