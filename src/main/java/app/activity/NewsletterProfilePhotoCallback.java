/*
 * Relays the outcome of a newsletter channel operation to the ViewNewsletterProfilePhoto screen by
 * posting an action through its globalUI. Success posts a ConcreteDelayedAction carrying the
 * stored PhotoUpdateCallback, and failure posts a ConcreteErrorAction. Neither the returned
 * channel nor the error is passed on to those actions.
 */
package app.activity;

import com.syrinex.newsletter.ui.profilephoto.ViewNewsletterProfilePhoto;

public final class NewsletterProfilePhotoCallback implements ChannelCreationListener {
    public final ViewNewsletterProfilePhoto photo;
    public final PhotoUpdateCallback callback;


    public NewsletterProfilePhotoCallback(ViewNewsletterProfilePhoto viewNewsletterProfilePhoto, PhotoUpdateCallback callback) {
        this.photo = viewNewsletterProfilePhoto;
        this.callback = callback;
    }

    @Override
    public void onChannelCreated(Channel channel) {
        ViewNewsletterProfilePhoto photo = this.photo;
        ConcreteDelayedAction action = new ConcreteDelayedAction(photo, 45, this.callback);
        photo.globalUI.post(action);
    }

    @Override
    public void onError(Throwable th) {
        ArgChecks.checkArg(th, 0);
        ViewNewsletterProfilePhoto photo = this.photo;
        ConcreteErrorAction action = new ConcreteErrorAction(photo, 28);
        photo.globalUI.post(action);
    }
}
