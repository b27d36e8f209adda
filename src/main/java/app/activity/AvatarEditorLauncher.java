/* Opens the avatar screen (AvatarHomeActivity). */
package app.activity;

import android.app.Activity;
import android.content.Intent;

import com.syrinex.avatar.home.AvatarHomeActivity;

public class AvatarEditorLauncher {
    /**
     * Starts the avatar screen with an explicit intent, on top of the calling activity.
     */
    public void launch(Activity activity) {
        activity.startActivity(new Intent(activity, AvatarHomeActivity.class));
    }
}
