/*
 * The channel info screen's integrity state: the channel and its address, and whether the server
 * raised alerts on it (hasAlerts, which the screen shows on its alerts entry).
 */
package app.activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class NewsletterInfoIntegrityViewModel extends ViewModel {
    public final NewsletterModel newsletter;
    public final NewsletterJid jid;
    public final MutableLiveData<Boolean> hasAlerts = new MutableLiveData<>();

    public NewsletterInfoIntegrityViewModel(NewsletterModel newsletter, NewsletterJid jid, ChannelStore store) {
        this.newsletter = newsletter;
        this.jid = jid;
        ChannelScreen.work(() -> !store.alerts(jid).isEmpty(), hasAlerts::setValue, e -> hasAlerts.setValue(false));
    }
}
