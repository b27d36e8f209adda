/*
 * Emoji ranker of the app graph, made once per app by SingletonCImpl.emojiRankerProvider, and held
 * by EmojiSearchController. The code that uses it is not written yet, so it has no members.
 */
package app.activity;

public class EmojiRanker {
    public EmojiRanker() {
    }
}
