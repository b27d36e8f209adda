/*
 * A confirmation a bloks sheet asks for: its message and its two buttons' labels and actions.
 */
package app.activity;

public final class DialogSpec {
    public final String message;
    public final String primaryLabel;
    public final String secondaryLabel;
    public final Runnable primaryAction;
    public final Runnable secondaryAction;

    public DialogSpec(String message, String primaryLabel, String secondaryLabel, Runnable primaryAction, Runnable secondaryAction) {
        this.message = message;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }
}
