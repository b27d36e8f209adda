/*
 * androidx viewModelScope: the coroutine scope of a view model, the same one on every call.
 */
package app.activity;

import androidx.lifecycle.ViewModel;

import java.util.Map;
import java.util.WeakHashMap;

public final class ViewModelScopeKt {
    private static final Map<ViewModel, ViewModelCoroutineScope> SCOPES = new WeakHashMap<>();

    private ViewModelScopeKt() {
    }

    public static synchronized ViewModelCoroutineScope getScope(ViewModel viewModel) {
        return SCOPES.computeIfAbsent(viewModel, key -> new ViewModelCoroutineScope());
    }

    // Groups: viewModelScope, under the name the approval callbacks use.
    public static ViewModelCoroutineScope getViewModelScope(ViewModel viewModel) {
        return getScope(viewModel);
    }
}
