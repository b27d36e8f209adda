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

    // Comments: the post, its comments and writing one.
    public MessageData post;
    public MessageWriter writer;
    public ProtocolClient client;
    public final MutableLiveData<java.util.List<MessageData>> comments = new MutableLiveData<>();

    /** Lists the post's comments and asks the server whether the user may comment. */
    public void load() {
        comments.setValue(writer.messages.getComments(post.info.chatItem, post.info.rawId));
        BottomSheetBinder.launch(dispatcher, new com.syrinex.conversation.viewmodel.CommentsBottomSheetViewModel$refreshSendPermission$1$1(this, sendPermission.getValue().permissionInfo, null), ViewModelScopeKt.getScope(this));
    }

    /** Sends a comment on the post; the server's answer is kept as the user's comment. */
    public void send(String text) {
        MessageSender.NETWORK.execute(() -> {
            try {
                java.util.List<String[]> answer = client.channel("comment", "id", post.info.chatItem.getRawString(), "post", post.info.rawId, "text", text);
                if (!answer.isEmpty() && "comment".equals(answer.get(0)[0])) {
                    new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                        writer.receive(answer.get(0), true);
                        comments.setValue(writer.messages.getComments(post.info.chatItem, post.info.rawId));
                    });
                }
            } catch (java.io.IOException e) {
                // Not sent: the user writes it again.
            }
        });
    }
}
