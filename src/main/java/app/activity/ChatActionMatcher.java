/*
 * Chat action matcher of the app graph, made anew by each SingletonHolder.chatActionMatcher call,
 * and held by ChatHelper. The code that uses it is not written yet, so it has no members.
 */
package app.activity;

public class ChatActionMatcher {
    public ChatActionMatcher() {
    }
}
