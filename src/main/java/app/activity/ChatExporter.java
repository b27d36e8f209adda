/*
 * Chat exporter of the app graph, made once per app by SingletonHolder.chatExporterProvider, and
 * held by ConversationsFragment. The code that uses it is not written yet, so it has no members.
 */
package app.activity;

public class ChatExporter {
    public ChatExporter() {
    }
}
