/*
 * Shows support dialogs through the app's dialog manager, GlobalUi and system services; new on
 * every createSupportDialogHelper call.
 */
package app.activity;

public class SupportDialogHelper {
    public SupportDialogHelper(
            DialogManager dialogManager,
            GlobalUi globalUi,
            SystemServices systemServices) {
    }
}
