/* A dialog button's action (ActionClickListener 15): closes its dialog. */
package app.activity;

public class DialogActionC extends DialogActionA {
    public DialogActionC() {
        action = 15;
    }

    public static void onAction(DialogActionC dialog) {
        dialog.dismiss();
    }
}
