/*
 * Opens group chats; the screen component builds a new one on each createGroupChatLauncher call.
 */
package app.activity;

public class GroupChatLauncher {
    public GroupChatLauncher(
            GlobalUi globalUi,
            GroupChatManager groupChatManager,
            ConversationsCounters conversationsCounters,
            ListState listState,
            SpamReporter spamReporter,
            DeviceServices deviceServices,
            WorkQueue workQueue) {
    }
}
