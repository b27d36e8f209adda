/*
 * The community suggested-groups management screen, from the community home (extra "jid"): the
 * groups that members suggested to the community, fetched from the relay. Its view model is made
 * on first use of viewModelLazy (MemberSuggestedGroupsViewModelInitializer) and kept for the
 * screen (MediaUriList.getMemberSuggestedGroupsManagementViewModel); it fetches again when the
 * community changes (GroupEventDispatcher 4) or a contact joins it (ActionDispatcher 8).
 */
package com.syrinex.community.membersuggestedgroups;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.activity.ActionDispatcher;
import app.activity.BaseListActivity;
import app.activity.ContactManager;
import app.activity.GroupEventDispatcher;
import app.activity.GroupObservers;
import app.activity.MemberSuggestedGroupsViewModelInitializer;

import kotlin.Lazy;
import kotlin.LazyKt;

public class MemberSuggestedGroupsManagementActivity extends BaseListActivity {
    public final Lazy viewModelLazy = LazyKt.lazy(new MemberSuggestedGroupsViewModelInitializer(this));
    private GroupEventDispatcher groupObserver;
    private ActionDispatcher contactsObserver;

    public MemberSuggestedGroupsManagementActivity() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MemberSuggestedGroupsManagementViewModel viewModel = (MemberSuggestedGroupsManagementViewModel) viewModelLazy.getValue();
        ListView list = new ListView(this);
        list.setId(android.R.id.list);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        setContentView(list);
        viewModel.suggestions.observe(this, rows -> {
            adapter.clear();
            adapter.addAll(rows);
        });
        groupObserver = new GroupEventDispatcher(viewModel, 4);
        contactsObserver = new ActionDispatcher(viewModel, 8);
        ((GroupObservers) singletons.groupObserversProvider.get()).register(groupObserver);
        ((ContactManager) singletons.contactManagerProvider.get()).observers.register(contactsObserver);
        viewModel.load();
    }

    @Override
    public void onDestroy() {
        ((GroupObservers) singletons.groupObserversProvider.get()).unregister(groupObserver);
        ((ContactManager) singletons.contactManagerProvider.get()).observers.unregister(contactsObserver);
        super.onDestroy();
    }
}
