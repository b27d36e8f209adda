/*
 * Base of the app's view models: a ViewModel with its transient state
 * (MediaUriList.initTransientState).
 */
package app.activity;

import androidx.lifecycle.ViewModel;

public class ViewModelBase extends ViewModel {
    public StateHolder state;

    public ViewModelBase() {
    }
}
