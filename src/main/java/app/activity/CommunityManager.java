/*
 * Community manager of the app graph, made once per app by
 * SingletonHolder.communityManagerProvider, and held by ConversationsFragment. The code that uses
 * it is not written yet, so it has no members.
 */
package app.activity;

public class CommunityManager {
    public CommunityManager() {
    }

    // Contact changes (ActionDispatcher 5): a community's members, in the order the group store keeps them.
    public GroupStore groupStore;

    public java.util.Set<ChatItem> getMembers(ChatItem communityJid) {
        return new java.util.LinkedHashSet<>(groupStore.getParticipants(communityJid));
    }
}
