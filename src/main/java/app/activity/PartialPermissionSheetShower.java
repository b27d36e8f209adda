/*
 * Shows the gallery partial-permission bottom sheet on the given activity. Both of its callbacks
 * are actions built from the same activity and permission handler.
 */
package app.activity;

import androidx.fragment.app.FragmentActivity;
import com.syrinex.gallery.dialogs.GalleryPartialPermissionBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PartialPermissionSheetShower extends Lambda implements Function0 {

    public final FragmentActivity fragmentActivity;
    public final PermissionHandler handler;

    public PartialPermissionSheetShower(FragmentActivity fragmentActivityRef, PermissionHandler permissionHandler) {
        super(0);
        this.fragmentActivity = fragmentActivityRef;
        this.handler = permissionHandler;
    }

    @Override
    public final Object invoke() {
        GalleryPartialPermissionBottomSheetFragment gallerypartialpermissionbottomsheetfragment = new GalleryPartialPermissionBottomSheetFragment();
        PermissionHandler handler = this.handler;
        FragmentActivity fragmentActivityRef = this.fragmentActivity;
        // onGrant gets PartialPermissionGrantAction, which sets partialGranted and opens app
        // settings. onMessage gets PartialPermissionMessageAction, built from the same pair.
        gallerypartialpermissionbottomsheetfragment.onGrant = new PartialPermissionGrantAction(fragmentActivityRef, this.handler);
        gallerypartialpermissionbottomsheetfragment.onMessage = new PartialPermissionMessageAction(fragmentActivityRef, this.handler);
        // The callbacks are assigned before the sheet is shown, so they are in place for any tap.
        // The sheet is shown through the activity's support fragment manager.
        BottomSheetShower.show(gallerypartialpermissionbottomsheetfragment, fragmentActivityRef.getSupportFragmentManager());
        return Unit.INSTANCE;
    }
}
