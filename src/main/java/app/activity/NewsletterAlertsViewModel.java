/*
 * The channel alerts screen's state: the channel's alerts from the server (each its id and text),
 * asked again by load.
 */
package app.activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

public class NewsletterAlertsViewModel extends ViewModel {
    public final NewsletterJid jid;
    public final ChannelStore store;
    public final MutableLiveData<List<String[]>> alerts = new MutableLiveData<>();

    public NewsletterAlertsViewModel(NewsletterJid jid, ChannelStore store) {
        this.jid = jid;
        this.store = store;
    }

    public void load() {
        ChannelScreen.work(() -> store.alerts(jid), alerts::setValue, e -> { });
    }
}
