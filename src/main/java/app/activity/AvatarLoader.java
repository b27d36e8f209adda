/*
 * Puts an avatar into a list row: a saved contact's, or the placeholder for a bare name. Contacts
 * have no photos in this build, so both show the default avatar, described by the name.
 */
package app.activity;

import android.widget.ImageView;

import com.syrinex.R;

public class AvatarLoader {
    public void load(ImageView view, String name) {
        view.setImageResource(R.drawable.ic_avatar);
        view.setContentDescription(name);
    }

    public void load(ImageView view, NotificationData contact) {
        load(view, contact.name != null ? contact.name : contact.chatJid.getRawString());
    }
}
