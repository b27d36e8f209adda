/*
 * The comments sheet's view model (ActionDispatcher 16): its send permission and the dispatcher
 * its refresh runs on.
 */
package app.activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineDispatcher;

public class CommentsViewModel extends ViewModel {
    public final MutableLiveData<SendPermissionState> sendPermission = new MutableLiveData<>();
    public CoroutineDispatcher dispatcher;

    public CommentsViewModel() {
        sendPermission.setValue(new SendPermissionState());
    }
}
