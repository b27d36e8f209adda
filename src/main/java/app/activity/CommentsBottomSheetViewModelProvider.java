/*
 * The view model factory of the comments sheet: its view model for the post (state), made by the
 * sheet's factory. The sheet's arguments and the last argument are taken and not kept.
 */
package app.activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class CommentsBottomSheetViewModelProvider implements ViewModelProvider.Factory {
    private final Object state;
    private final CommentsBottomSheetViewModelFactory factory;

    public CommentsBottomSheetViewModelProvider(Object state, CommentsBottomSheetViewModelFactory factory, Object args, int unused) {
        this.state = state;
        this.factory = factory;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> type) {
        return type.cast(factory.create((MessageData) state));
    }
}
