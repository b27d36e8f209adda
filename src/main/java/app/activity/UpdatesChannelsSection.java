/*
 * The Updates tab's channels: create a channel (NewsletterCreationLauncher), find channels
 * (NewsletterDirectoryLauncher), the user's channels (owned or followed; a tap opens one) and the
 * recommended ones (GetRecommendedNewslettersUseCase; a tap follows one). refresh shows them anew;
 * a change of the user's channels anywhere refreshes the tab (channelsChanged).
 */
package app.activity;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syrinex.R;
import com.syrinex.updates.viewmodels.GetRecommendedNewslettersUseCase;

import java.lang.ref.WeakReference;
import java.util.List;

public class UpdatesChannelsSection {
    public final Fragment host;
    public final ChannelStore store;
    public final LinearLayout followed;
    public final LinearLayout recommended;
    public final GetRecommendedNewslettersUseCase recommendations;

    /**
     * Appends to section in order the create and find buttons, the followed list and the
     * recommended list, then hands showRecommended to the use case as its result callback.
     */
    public UpdatesChannelsSection(Fragment host, LinearLayout section) {
        this.host = host;
        Context context = section.getContext();
        store = (ChannelStore) ChannelScreen.graph(context).channelStoreProvider.get();
        // The launchers get the activity only through a weak reference, so the buttons' click
        // handlers do not hold it strongly.
        WeakReference activity = new WeakReference(host.requireActivity());
        entry(section, R.id.updates_create_channel, R.string.channel_create, v -> new NewsletterCreationLauncher(new NewsletterCreationController(new NewsletterEventLogger()), activity).invoke());
        entry(section, R.id.updates_find_channels, R.string.channel_find, v -> new NewsletterDirectoryLauncher(activity).invoke());
        followed = list(section, R.id.updates_followed_channels);
        recommended = list(section, R.id.updates_recommended_channels);
        // The use case gets the store and a new coroutine scope, and its result is passed to
        // showRecommended, which replaces the recommended rows.
        recommendations = new GetRecommendedNewslettersUseCase(store, new ViewModelCoroutineScope(), this::showRecommended);
    }

    private static void entry(LinearLayout section, int id, int text, View.OnClickListener click) {
        Button button = new Button(section.getContext());
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(click);
        section.addView(button);
    }

    private static LinearLayout list(LinearLayout section, int id) {
        LinearLayout list = new LinearLayout(section.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setId(id);
        section.addView(list);
        return list;
    }

    /**
     * The followed rows are rebuilt at once from the store, while the recommended rows come back
     * through the callback given to the use case.
     */
    public void refresh() {
        // Clearing first keeps rows from piling up when refresh runs again.
        followed.removeAllViews();
        for (Channel channel : store.followed()) {
            // Each followed row opens that channel, with the intent from
            // ColorResolver.createIntent called with 0.
            row(followed, channel.name).setOnClickListener(v -> host.startActivity(ColorResolver.createIntent(v.getContext(), 0, channel)));
        }
        recommendations.fetch();
    }

    private void showRecommended(List<Channel> channels) {
        recommended.removeAllViews();
        for (Channel channel : channels) {
            // A tap follows the channel through ChannelScreen.work; when it is done,
            // channelsChanged tells the channel lists, and the failure callback does nothing.
            row(recommended, channel.name).setOnClickListener(v -> ChannelScreen.work(() -> store.follow(channel.jid, true), done -> channelsChanged(v.getContext()), e -> { }));
        }
    }

    /**
     * A row is a plain text view added to the end of the list; the caller sets its click.
     */
    private static TextView row(LinearLayout list, String name) {
        TextView row = new TextView(list.getContext());
        row.setText(name);
        list.addView(row);
        return row;
    }

    /** Tells the channel lists (the Updates tab) that the user's channels changed. */
    public static void channelsChanged(Context context) {
        // The registry comes from the app graph of the given context, so any screen with a context
        // can call this.
        com.syrinex.newsletter.viewmodel.NewsletterListViewModel.notifyChanged((Observable) ChannelScreen.graph(context).newsletterListRegistryProvider.get());
    }
}
