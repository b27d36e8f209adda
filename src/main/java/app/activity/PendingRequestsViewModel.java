/*
 * The view model of a group's join requests (GroupMembershipApprovalRequestsFragment): the requests
 * the server holds for the group (items, read by load), the clock that stamps an answer and the
 * row updater. An answer goes to the server through GroupPendingRequestsViewModel$sendAction$1.
 */
package app.activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syrinex.jid.UserJid;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PendingRequestsViewModel extends ViewModel {
    public final MutableLiveData<List<ApprovalListItem>> items = new MutableLiveData<>();
    public final TimeProvider timeProvider = new TimeProvider();
    public RequestUpdater requestUpdater;
    public ChatItem groupJid;
    public ProtocolClient client;
    /** The admin answering (the app's user). */
    public String me;

    /** Reads the group's pending requests from the server into items. */
    public void load() {
        MessageSender.NETWORK.execute(() -> {
            try {
                List<ApprovalListItem> requests = new ArrayList<>();
                for (String user : client.fetchRequests(groupJid.getRawString())) {
                    requests.add(new PendingRequestItem(new UserJid(user)));
                }
                items.postValue(requests);
            } catch (IOException e) {
                // Offline: the list stays as it was.
            }
        });
    }
}
