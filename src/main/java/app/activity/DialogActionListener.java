/*
 * A button of a DialogSpec's dialog; the code chooses the action: 223 the primary one, 224 the
 * secondary one (none when the spec gives none).
 */
package app.activity;

import android.content.DialogInterface;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final DialogSpec spec;
    public final int code;

    public DialogActionListener(DialogSpec spec, int code) {
        this.spec = spec;
        this.code = code;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Runnable action = code == 223 ? spec.primaryAction : code == 224 ? spec.secondaryAction : null;
        if (action != null) {
            action.run();
        }
    }
}
