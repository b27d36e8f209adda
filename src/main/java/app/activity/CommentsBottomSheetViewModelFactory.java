/*
 * Makes the comments sheet's view model for a post, with the comments' writer and the server client.
 */
package app.activity;

public class CommentsBottomSheetViewModelFactory {
    public final MessageWriter writer;
    public final ProtocolClient client;

    public CommentsBottomSheetViewModelFactory(MessageWriter writer, ProtocolClient client) {
        this.writer = writer;
        this.client = client;
    }

    public CommentsViewModel create(MessageData post) {
        CommentsViewModel viewModel = new CommentsViewModel();
        viewModel.post = post;
        viewModel.writer = writer;
        viewModel.client = client;
        viewModel.dispatcher = kotlinx.coroutines.Dispatchers.getIO();
        NotificationData channel = new NotificationData();
        channel.chatJid = post.info.chatItem;
        viewModel.sendPermission.getValue().permissionInfo = channel;
        return viewModel;
    }
}
