/*
 * Click actions on a deep link, chosen by type: 1 opens the link's intent from the activity for
 * a result under the request code.
 */
package app.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public class DeepLinkClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int requestCode;
    public final Intent intent;
    public final int type;

    public DeepLinkClickListener(Activity activity, int requestCode, Intent intent, int type) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.intent = intent;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 1) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
