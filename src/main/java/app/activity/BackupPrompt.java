/*
 * Backup prompt of the app graph, made once per app by ModuleFactory.backupPromptProvider, and
 * held by ConversationsFragment. The code that uses it is not written yet, so it has no members.
 */
package app.activity;

public class BackupPrompt {
    public BackupPrompt() {
    }
}
