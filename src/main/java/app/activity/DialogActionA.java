/* A dialog button's action (ActionClickListener 13): closes its dialog. */
package app.activity;

import androidx.fragment.app.DialogFragment;

public class DialogActionA extends DialogFragment {
    public static void onAction(DialogActionA dialog) {
        dialog.dismiss();
    }

    // Remaining cases: the dialog shows its text (argument "text") and one button
    // under its listener case (13 here; DialogActionB 14, DialogActionC 15).
    int action = 13;

    /** A dialog of this kind showing text. */
    public static <T extends DialogActionA> T withText(T dialog, int text) {
        android.os.Bundle args = new android.os.Bundle();
        args.putInt("text", text);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle state) {
        return textAndOk(this, getString(requireArguments().getInt("text")), com.syrinex.R.id.dialog_action_ok, action);
    }

    /** A dialog's content: its text and an OK button (okId) under the listener case action. */
    public static android.view.View textAndOk(DialogFragment dialog, CharSequence message, int okId, int action) {
        android.widget.LinearLayout content = new android.widget.LinearLayout(dialog.requireContext());
        content.setOrientation(android.widget.LinearLayout.VERTICAL);
        android.widget.TextView text = new android.widget.TextView(dialog.requireContext());
        text.setText(message);
        android.widget.Button ok = new android.widget.Button(dialog.requireContext());
        ok.setId(okId);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new ActionClickListener(dialog, action));
        content.addView(text);
        content.addView(ok);
        return content;
    }
}
