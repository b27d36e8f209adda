/*
 * Home's Updates tab. It lists the user's own status (tap: a text status,
 * TextStatusComposerActivity) and the contacts with statuses, unseen first, newest poster first
 * (tap: the viewer, StatusPlaybackActivity, over those contacts). It follows the status chat
 * through ChatEventListener 9: a status in or out reloads the list (posted, so that the
 * listener's own-status steps run first) and the user's own status shows in its row (rowManager);
 * a contact renamed reloads it too (ActionDispatcher 26).
 * Banners: the share banner (UpdatesBannerController, bound through UpdatesBannerTypeAction after
 * the user posts a status, or a channel update once due), the "advertise in status" banner once
 * (AdvertiseViewModel) and the crossposting upsell (CrosspostingFragment). Its channel list view
 * model refreshes it when the channels change; the channels section (updates_channels) is the
 * channel screens' part.
 */
package app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.syrinex.R;
import com.syrinex.newsletter.viewmodel.NewsletterListViewModel;
import com.syrinex.status.StatusesFragment;
import com.syrinex.status.advertise.AdvertiseViewModel;
import com.syrinex.status.playback.StatusPlaybackActivity;
import com.syrinex.textstatuscomposer.TextStatusComposerActivity;
import com.syrinex.updates.ui.adapter.UpdatesAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public class UpdatesFragment extends StatusesFragment {
    public StatusStore statusStore;
    public ContactManager contactManager;
    public MessageObservers messageObservers;
    public UpdatesViewController viewController;
    public AdvertiseViewModel advertiseViewModel;
    public NewsletterListViewModel newsletterListViewModel;
    private ChatEventListener statusListener;
    /** A contact renamed reloads the list (ActionDispatcher 26). */
    private final StatusListState statusListState = new StatusListState();
    private final ActionDispatcher contactListener = new ActionDispatcher(statusListState, 26);
    private TextView myStatusText;

    public final Lazy<View> linkedShareBanner = LazyKt.lazy(new LinkedShareStubLayoutInflater087d(this));
    public final Lazy<View> statusShareBanner = LazyKt.lazy(new UnlinkedShareStubLayoutInflater087e(this));
    public final Lazy<View> channelShareBanner = LazyKt.lazy(new UnlinkedShareStubLayoutInflater087f(this));
    public final Lazy<View> channelShareAltBanner = LazyKt.lazy(new UnlinkedShareStubLayoutInflater087fAlt(this));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SingletonHolder graph = (SingletonHolder) ((GeneratedComponentManager) requireContext().getApplicationContext()).generatedComponent();
        statusStore = (StatusStore) graph.statusStoreProvider.get();
        contactManager = (ContactManager) graph.contactManagerProvider.get();
        messageObservers = (MessageObservers) graph.messageObserversProvider.get();
        handler = new Handler(Looper.getMainLooper());
        statusState = new State();
        advertiseViewModel = new AdvertiseViewModel(requireContext(), statusStore);
        Observable registry = (Observable) graph.newsletterListRegistryProvider.get();
        newsletterListViewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new NewsletterListViewModel(registry);
            }
        }).get(NewsletterListViewModel.class);
        newsletterListViewModel.listener = this::refreshList;
        rowManager = new OwnStatusRow();
        statusListener = new ChatEventListener(this, 9);
        statusListState.listUpdater = this::refreshList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.updates_tab, container, false);
        myStatusText = root.findViewById(R.id.my_status_text);
        root.findViewById(R.id.my_status_row).setOnClickListener(view -> startActivity(new Intent(getContext(), TextStatusComposerActivity.class)));
        emptyView = root.findViewById(android.R.id.empty);
        UpdatesAdapter updatesAdapter = new UpdatesAdapter(inflater.getContext(), new UpdatesBannerController(this, new InAppBannerPrefs(new SharedPrefsProvider(inflater.getContext()))));
        adapter = updatesAdapter;
        viewController = new UpdatesViewController(updatesAdapter);
        ListView list = root.findViewById(android.R.id.list);
        list.setEmptyView(emptyView);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> openViewer(position));
        channels = new UpdatesChannelsSection(this, root.findViewById(R.id.updates_channels));
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().add(R.id.crossposting_holder, new CrosspostingFragment()).commitNow();
        }
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        messageObservers.register(statusListener);
        contactManager.observers.register(contactListener);
        load();
    }

    @Override
    public void onDestroyView() {
        messageObservers.unregister(statusListener);
        contactManager.observers.unregister(contactListener);
        super.onDestroyView();
    }

    @Override
    public void refreshList() {
        handler.post(this::load);
    }

    /** Shows the statuses as stored now, in the list and in the home status strip. */
    private void load() {
        if (getView() == null) {
            return;
        }
        adapter.clear();
        adapter.addAll(statusStore.getStatusInfos(contactManager, false));
        adapter.addAll(statusStore.getStatusInfos(contactManager, true));
        List<MessageData> mine = statusStore.getStatuses(true);
        if (!mine.isEmpty()) {
            myStatusText.setText(mine.get(mine.size() - 1).text);
        }
        statusStore.updateStrip(contactManager);
        channels.refresh();
        viewController.adapter.bannerController.bindDue(viewController);
        if (advertiseViewModel.takeBanner()) {
            requireView().findViewById(R.id.updates_advertise_banner).setVisibility(View.VISIBLE);
        }
    }

    /** Opens the viewer on the contact of a row, with the listed contacts to move on to. */
    private void openViewer(int position) {
        ArrayList<String> jids = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            jids.add(((StatusInfo) adapter.getItem(i)).jid.getRawString());
        }
        viewController.adapter.notifySelection(position);
        startActivity(new Intent(getContext(), StatusPlaybackActivity.class).putStringArrayListExtra("jids", jids).putExtra("jid", jids.get(position)));
    }

    /** The user's own status row: shows a status the user posted and offers to share it. */
    private final class OwnStatusRow extends StatusRowManager {
        @Override
        public void display(Context context, MessageData message) {
            myStatusText.setText(message.text);
            if (message.state == MessageData.STATE_SENT) {
                new UpdatesBannerTypeAction(viewController, new UpdatesBannerType()).invoke();
            }
        }

        @Override
        public boolean canBatch() {
            return false;
        }

        @Override
        public void showAll(Context context, StatusesFragment fragment) {
            fragment.refreshList();
        }

        @Override
        public void load(Context context, StatusLoadCallback callback, Object extra, StatusesFragment fragment) {
            fragment.refreshList();
        }
    }

    // Channels: the tab's channels section (create, find, the user's and the recommended channels).
    public UpdatesChannelsSection channels;
}
