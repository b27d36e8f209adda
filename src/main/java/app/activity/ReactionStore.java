/*
 * Reaction store of the app graph, made once per app by SingletonHolder.reactionStoreProvider, and
 * held by ConversationsFragment.
 */
package app.activity;

import android.content.Context;

public class ReactionStore {
    public ReactionStore() {
    }

    public static ReactionStore of(Context context) {
        SingletonHolder graph = (SingletonHolder) ((GeneratedComponentManager) context.getApplicationContext()).generatedComponent();
        return (ReactionStore) graph.reactionStoreProvider.get();
    }

    public void react(MessageData message, String reaction) {
    }
}
