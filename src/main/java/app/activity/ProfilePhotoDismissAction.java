/*
 * Closes the newsletter profile photo screen and reports result code -1, which is
 * Activity.RESULT_OK, to whoever started it.
 */
package app.activity;

import com.syrinex.newsletter.ui.profilephoto.ViewNewsletterProfilePhoto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfilePhotoDismissAction extends Lambda implements Function0 {

    public final ViewNewsletterProfilePhoto photoActivity;

    public ProfilePhotoDismissAction(ViewNewsletterProfilePhoto viewNewsletterProfilePhoto) {
        super(0);
        this.photoActivity = viewNewsletterProfilePhoto;
    }

    @Override
    public final Object invoke() {
        // The result is set before finishing, because the result delivered back is the one in
        // place when the activity finishes.
        this.photoActivity.setResult(-1);
        ActivityFinisher.finish(this.photoActivity);
        return Unit.INSTANCE;
    }
}
