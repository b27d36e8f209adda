/*
 * Pushname blacklist of the app graph, made once per app by
 * SingletonHolder.pushnameBlacklistProvider, and held by PushnameEmojiBlacklistDialogFragment. The
 * code that uses it is not written yet, so it has no members.
 */
package app.activity;

public class PushnameBlacklist {
    public PushnameBlacklist() {
    }
}
