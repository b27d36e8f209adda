/*
 * Turns a DialogSpec result into a dialog on the bottom sheet's host activity, showing the spec's
 * message and its primary and secondary actions.
 */
package app.activity;

import androidx.fragment.app.FragmentActivity;
import com.syrinex.wabloks.ui.FcsBottomSheetBaseContainer;

public final class FcsSheetResultCallback implements ResultCallback {
    public final FcsBottomSheetBaseContainer containerFragment;

    public FcsSheetResultCallback(FcsBottomSheetBaseContainer containerFragment) {
        this.containerFragment = containerFragment;
    }

    @Override
    public final void onResult(Object result) {
        FcsBottomSheetBaseContainer container = this.containerFragment;
        DialogSpec sheet = (DialogSpec) result;
        ArgChecks.checkParameter(sheet, 1);
        FragmentActivity fragmentActivityRef = container.getHostActivity();
        // No dialog is built when the sheet has no host activity or that activity is finishing.
        if (fragmentActivityRef == null || fragmentActivityRef.isFinishing()) {
            return;
        }
        DialogBuilder builder = DialogBuilders.forActivity(fragmentActivityRef);
        builder.setMessageText(sheet.message);
        String str = sheet.primaryLabel;
        // Each action gets a DialogActionListener over the same spec, differing only in its code,
        // 223 or 224.
        builder.setPrimaryAction(fragmentActivityRef, new DialogActionListener(sheet, 223), str);
        String str2 = sheet.secondaryLabel;
        builder.setSecondaryAction(fragmentActivityRef, new DialogActionListener(sheet, 224), str2);
        // The dialog is created before showDialog is called.
        builder.create();
        builder.showDialog();
    }
}
