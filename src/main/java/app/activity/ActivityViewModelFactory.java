/*
 * Makes an activity's view model with what it needs from the app graph. Variant 1 (the only one
 * asked for): the member-suggested groups of the community in the activity's "jid" extra.
 */
package app.activity;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.syrinex.community.membersuggestedgroups.MemberSuggestedGroupsManagementViewModel;
import com.syrinex.community.membersuggestedgroups.MemberSuggestedGroupsManager;

public class ActivityViewModelFactory implements ViewModelProvider.Factory {
    public final Activity activity;

    public ActivityViewModelFactory(Activity activity, int variant) {
        this.activity = activity;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> type) {
        SingletonHolder graph = (SingletonHolder) ((GeneratedComponentManager) activity.getApplicationContext()).generatedComponent();
        MemberSuggestedGroupsManagementViewModel viewModel = new MemberSuggestedGroupsManagementViewModel();
        viewModel.groupJid = ContactManager.jidOf(activity.getIntent().getStringExtra("jid"));
        viewModel.manager = new MemberSuggestedGroupsManager((ProtocolClient) graph.protocolClientProvider.get());
        viewModel.contacts = (ContactManager) graph.contactManagerProvider.get();
        return type.cast(viewModel);
    }
}
