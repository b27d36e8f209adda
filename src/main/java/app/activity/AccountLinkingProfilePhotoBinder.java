/*
 * Sets up the profile photo for the native auth screen. It first shows a shimmer placeholder, then
 * starts loading the linked user's photo URL when one exists, and finally attaches a badge built
 * from fixed colours, insets and an icon. The user entity and waContext must both be injected, or
 * it fails naming the missing field.
 */
package app.activity;

import android.graphics.drawable.Drawable;

import com.syrinex.R;
import com.syrinex.wds.components.profilephoto.WDSProfilePhoto;
import com.syrinex.xfamily.accountlinking.ui.AccountLinkingNativeAuthActivity;
import kotlin.Unit;

public final class AccountLinkingProfilePhotoBinder extends Lambda implements Function0 {
    public final AccountLinkingNativeAuthActivity activity;

    public AccountLinkingProfilePhotoBinder(AccountLinkingNativeAuthActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        Fb4aUserEntity entity = this.activity.fb4aUserEntity;
        if (entity == null) {
            throw AppUtils.uninitializedError("fb4aUserEntityForNativeAuth");
        }
        String photoUrl = (String) entity.nativeAuthPhotoUrl.get("XFAM_CROSSPOSTING_NATIVE_AUTH_UI");
        WDSProfilePhoto photo = (WDSProfilePhoto) StringResolver.findViewById(this.activity, R.id.profile_picture_image);
        AccountLinkingNativeAuthActivity accountLinkingNativeAuthActivity = this.activity;
        WaContext waContext = accountLinkingNativeAuthActivity.waContext;
        if (waContext == null) {
            throw AppUtils.uninitializedError("waContext");
        }
        // The shimmer is set before the load starts, so the view never shows stale content while
        // waiting.
        Drawable shimmer = DrawableLoader.loadDrawable(waContext.context, R.drawable.ic_shimmer_profile);
        photo.setImageDrawable(shimmer);
        // With no URL under the native auth UI key, the shimmer stays as the image and the badge
        // is still applied.
        if (photoUrl != null) {
            ProfilePhotoLoader.load(accountLinkingNativeAuthActivity.photoLoader, accountLinkingNativeAuthActivity, photo, photoUrl, 11);
        }
        BadgeColors colors = new BadgeColors(R.color.color0d89, R.color.color0324);
        BadgeInsets inset = new BadgeInsets(R.dimen.dimen0d4e, R.dimen.dimen0d4f, R.dimen.dimen0d50, R.dimen.dimen0d53);
        ProfileBadge badge = new ProfileBadge(inset, colors, R.drawable.ic_pip_facebook);
        photo.setProfileBadge(badge);
        return Unit.INSTANCE;
    }
}
