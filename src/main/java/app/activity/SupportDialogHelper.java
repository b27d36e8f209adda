/*
 * Shows support dialogs through the app's dialog manager, GlobalUi and system services; new on
 * every createSupportDialogHelper call.
 */
package app.activity;

public class SupportDialogHelper {
    public final DialogManager dialogManager;
    public final GlobalUi globalUi;
    public final SystemServices systemServices;

    public SupportDialogHelper(
            DialogManager dialogManager,
            GlobalUi globalUi,
            SystemServices systemServices) {
        this.dialogManager = dialogManager;
        this.globalUi = globalUi;
        this.systemServices = systemServices;
    }
}
