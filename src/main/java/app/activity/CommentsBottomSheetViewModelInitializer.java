/*
 * Builds the view model provider for CommentsBottomSheet from three inputs taken from the sheet:
 * its injected factory, its lazily computed arguments and its lazily computed state.
 */
package app.activity;

import com.syrinex.conversation.CommentsBottomSheet;
import kotlin.jvm.internal.Intrinsics;

public final class CommentsBottomSheetViewModelInitializer extends Lambda implements Function0 {
    public final CommentsBottomSheet sheet;

    public CommentsBottomSheetViewModelInitializer(CommentsBottomSheet sheet) {
        super(0);
        this.sheet = sheet;
    }

    @Override
    public Object invoke() {
        CommentsBottomSheet sheet = this.sheet;
        CommentsBottomSheetViewModelFactory factory = sheet.viewModelFactory;
        // Fails with the field's name when the factory was never injected, and does so before
        // either lazy value is forced.
        if (factory == null) {
            throw AppUtils.uninitializedError("commentsBottomSheetViewModelFactory");
        }
        Object args = sheet.sheetArgsLazy.getValue();
        Object state = sheet.sheetStateLazy.getValue();
        Intrinsics.checkNotNull(state);
        // Both lazy values must be non-null; state is checked first, then args.
        ArgChecks.checkParameter(args, 1);
        return new CommentsBottomSheetViewModelProvider(state, factory, args, 0);
    }
}
