/* An activity's view models. */
package app.activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Wraps a ViewModelProvider over the owner's store, built with NewInstanceFactory or with a given
 * factory. get returns the view model stored for that class, creating it only on the first
 * request, so the same owner and class give back the same instance.
 */
public class ViewModelProviderHelper {
    public final ViewModelProvider provider;

    public ViewModelProviderHelper(ViewModelStoreOwner owner) {
        this.provider = new ViewModelProvider(owner, new ViewModelProvider.NewInstanceFactory());
    }

    public <T extends ViewModel> T get(Class<T> type) {
        return provider.get(type);
    }

    // Member-suggested groups: a provider with the view models' own factory.
    public ViewModelProviderHelper(ViewModelProvider.Factory factory, ViewModelStoreOwner owner) {
        this.provider = new ViewModelProvider(owner, factory);
    }
}
