/*
 * Resolves UsernameViewModel from the sheet's host activity rather than from the sheet.
 * requireActivity throws when the sheet is not attached.
 */
package app.activity;

import com.syrinex.profile.SetUsernameBottomSheet;
import com.syrinex.profile.UsernameViewModel;

public final class SetUsernameViewModelInitializer extends Lambda implements Function0 {
    public final SetUsernameBottomSheet sheet;

    public SetUsernameViewModelInitializer(SetUsernameBottomSheet sheet) {
        super(0);
        this.sheet = sheet;
    }

    @Override
    public Object invoke() {
        androidx.fragment.app.FragmentActivity activity = this.sheet.requireActivity();
        ViewModelProviderHelper helper = new ViewModelProviderHelper(activity);
        return helper.get(UsernameViewModel.class);
    }
}
