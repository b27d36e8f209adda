/*
 * Header-style row for a newsletter directory entry. The constructor keeps the avatar loader,
 * follower row and click callbacks. It looks up the name, follower count, quick-follow icon, photo
 * and progress container. It then wires two click bindings through profileSource, one on the whole
 * row and one on the follow icon, and passes the name view to TextRoleUtils.markHeading.
 */
package app.activity;

import android.view.View;

import com.syrinex.R;
import com.syrinex.TextEmojiLabel;
import com.syrinex.WaImageView;
import com.syrinex.WaTextView;
import com.syrinex.wds.components.profilephoto.WDSProfilePhoto;

public final class NewsletterDirectoryViewHolder extends HeaderViewHolder {
    public final FollowerRow follower;
    public final AvatarLoader eventBus;
    public final ClickCallbacks callbacks;
    public final TextEmojiLabel name;
    public final WaTextView followCount;
    public final WaImageView followIcon;
    public final WDSProfilePhoto photo;
    public final ContactLabelContainer progressContainer;

    public NewsletterDirectoryViewHolder(View view,
                                         AvatarLoader avatarLoader,
                                         FollowerRow follower,
                                         ClickCallbacks callbacks,
                                         ProfileSource profileSource) {
        super(view);

        // The avatar loader is stored under the field name eventBus.
        this.eventBus = avatarLoader;
        this.callbacks = callbacks;
        this.follower = follower;

        this.name = (TextEmojiLabel) DimenUtils.findView(view, R.id.newsletter_name);
        this.followCount = DimenUtils.findWaTextView(view, R.id.newsletter_follow_count);
        this.followIcon = (WaImageView) DimenUtils.findView(view, R.id.quick_follow_icon);
        this.photo = (WDSProfilePhoto) DimenUtils.findView(view, R.id.newsletter_directory_photo);
        this.progressContainer = ContactLabelContainer.find(view, R.id.quick_follow_progressBar_container);

        // The row and the icon are bound separately, with codes 38 and 39 and with the holder and
        // profileSource given in opposite order.
        ClickBinder2.bind(view, profileSource, this, 38);
        ClickBinder2.bind(followIcon, this, profileSource, 39);
        TextRoleUtils.markHeading(name);
    }
}
