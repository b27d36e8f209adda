/* A dialog button's action (ActionClickListener 14): closes its dialog. */
package app.activity;

public class DialogActionB extends DialogActionA {
    public DialogActionB() {
        action = 14;
    }

    public static void onAction(DialogActionB dialog) {
        dialog.dismiss();
    }
}
