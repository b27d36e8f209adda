/*
 * Marks the profile photo screen's result as OK (-1) and passes the open_pic_selection_sheet
 * intent flag to showPhotoSelection.
 */
package app.activity;

import com.syrinex.newsletter.ui.profilephoto.ViewNewsletterProfilePhoto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfilePhotoOpenSheetAction extends Lambda implements Function0 {

    public final ViewNewsletterProfilePhoto photoActivity;

    public ProfilePhotoOpenSheetAction(ViewNewsletterProfilePhoto viewNewsletterProfilePhoto) {
        super(0);
        this.photoActivity = viewNewsletterProfilePhoto;
    }

    @Override
    public final Object invoke() {
        this.photoActivity.setResult(-1);
        ViewNewsletterProfilePhoto viewNewsletterProfilePhoto = this.photoActivity;
        viewNewsletterProfilePhoto.showPhotoSelection(viewNewsletterProfilePhoto.getIntent().getBooleanExtra("open_pic_selection_sheet", false));
        // When the flag is true the screen also finishes right after showPhotoSelection. A missing
        // extra reads as false in both reads, so the screen stays open.
        if (this.photoActivity.getIntent().getBooleanExtra("open_pic_selection_sheet", false)) {
            ActivityFinisher.finish(this.photoActivity);
        }
        return Unit.INSTANCE;
    }
}
