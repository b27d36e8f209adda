/*
 * Community manager of the app graph, made once per app by
 * SingletonHolder.communityManagerProvider, and held by ConversationsFragment. The code that uses
 * it is not written yet, so it has no members.
 */
package app.activity;

public class CommunityManager {
    public CommunityManager() {
    }

    // Contact changes (ActionDispatcher 5): each community's members, by community.
    public final java.util.Map<ChatItem, java.util.Set<ChatItem>> members = new java.util.concurrent.ConcurrentHashMap<>();

    public java.util.Set<ChatItem> getMembers(ChatItem communityJid) {
        return members.getOrDefault(communityJid, java.util.Collections.emptySet());
    }
}
