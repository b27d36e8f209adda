/*
 * The thread pool a screen holds (ContextHost.threadPool), filled by
 * MediaUriList.injectBaseFields.
 */
package app.activity;

public class TaskPool {
    public TaskPool() {
    }
}
