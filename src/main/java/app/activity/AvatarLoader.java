/*
 * Puts an avatar into an image view; no pictures are kept on the device, so it is the plain avatar
 * of a contact (NotificationData, or just a name) or of the user.
 */
package app.activity;

import android.widget.ImageView;

public class AvatarLoader {
    public void load(ImageView view, Object whose) {
        view.setImageResource(com.syrinex.R.drawable.avatar_contact_large);
        view.setTag(whose);
    }
}
