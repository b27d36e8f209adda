/*
 * Lazily resolves MemberSuggestedGroupsManagementViewModel for the activity. It builds an
 * ActivityViewModelFactory for the activity with variant 1, hands that factory to a
 * ViewModelProviderHelper for the same activity, and asks the helper for the view model class. It
 * returns whatever the helper provides.
 */
package app.activity;

import com.syrinex.community.membersuggestedgroups.MemberSuggestedGroupsManagementActivity;
import com.syrinex.community.membersuggestedgroups.MemberSuggestedGroupsManagementViewModel;

public final class MemberSuggestedGroupsViewModelInitializer extends Lambda implements Function0 {
    public final MemberSuggestedGroupsManagementActivity activity;

    public MemberSuggestedGroupsViewModelInitializer(MemberSuggestedGroupsManagementActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ActivityViewModelFactory factory = new ActivityViewModelFactory(this.activity, 1);
        ViewModelProviderHelper helper = new ViewModelProviderHelper(factory, this.activity);
        return helper.get(MemberSuggestedGroupsManagementViewModel.class);
    }
}
