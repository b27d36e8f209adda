/*
 * Opens group chats; the screen component builds a new one on each createGroupChatLauncher call.
 */
package app.activity;

public class GroupChatLauncher {
    public final GlobalUi globalUi;
    public final GroupChatManager groupChatManager;
    public final ConversationsCounters conversationsCounters;
    public final ListState listState;
    public final SpamReporter spamReporter;
    public final DeviceServices deviceServices;
    public final WorkQueue workQueue;

    public GroupChatLauncher(
            GlobalUi globalUi,
            GroupChatManager groupChatManager,
            ConversationsCounters conversationsCounters,
            ListState listState,
            SpamReporter spamReporter,
            DeviceServices deviceServices,
            WorkQueue workQueue) {
        this.globalUi = globalUi;
        this.groupChatManager = groupChatManager;
        this.conversationsCounters = conversationsCounters;
        this.listState = listState;
        this.spamReporter = spamReporter;
        this.deviceServices = deviceServices;
        this.workQueue = workQueue;
    }
}
