/*
 * The channel info screen: the channel it shows (newsletterJid, and its record newsletterModel,
 * whose name is the screen's title), its header card (infoCard, re-shown when the channel changes:
 * ActivityEventDispatcher kind 17) and its admins (NewsletterAdminAdapter) with a search over them.
 * It leads to the channel's alerts, settings, photo and the creator-privacy sheet.
 */
package com.syrinex.newsletter;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrinex.R;
import com.syrinex.chatinfo.view.custom.ContactDetailsCard;
import com.syrinex.chatinfo.view.custom.CreatorPrivacyNewsletterBottomSheet;
import com.syrinex.newsletter.ui.profilephoto.ViewNewsletterProfilePhoto;
import com.syrinex.newsletter.ui.settings.NewsletterSettingsActivity;
import com.syrinex.product.newsletterenforcements.alerts.NewsletterAlertsActivity;

import java.util.ArrayList;
import java.util.List;

import app.activity.ActivityEventDispatcher;
import app.activity.ChannelScreen;
import app.activity.ContactManager;
import app.activity.NewsletterAdminAdapter;
import app.activity.NewsletterInfoCard;
import app.activity.NewsletterInfoIntegrityViewModel;
import app.activity.NewsletterInfoIntegrityViewModelFactory;
import app.activity.NewsletterInfoViewModelInitializer;
import app.activity.NewsletterJid;
import app.activity.NewsletterModel;
import app.activity.NewsletterSubscriptions;
import app.activity.NotificationData;
import app.activity.ObserverRef;
import app.activity.ReactionsCache;

/**
 * onCreate reads the jid and its stored record, builds the integrity view model through the
 * provider, and builds the page in code. The alerts label switches while hasAlerts is true. Each
 * screen button passes the jid's user as the "jid" extra, and the photo button appears only for
 * the owner. Every search edit filters the admins. The change observer registers after the content
 * is set and unregisters in onDestroy before super. onResume refreshes the record, and it pairs
 * each admin with a known contact, or with a new entry holding only its jid. It passes the current
 * search text back, so the filter outlasts the refresh. Failures are ignored.
 */
public class NewsletterInfoActivity extends ChannelScreen {
    public NewsletterJid newsletterJid;
    public NewsletterSubscriptions newsletterSubscriptions;
    public NewsletterModel newsletterModel;
    public NewsletterInfoCard infoCard;
    public NewsletterInfoIntegrityViewModelFactory integrityViewModelFactory;
    public NewsletterInfoIntegrityViewModel integrity;
    public NewsletterAdminAdapter admins;
    public EditText search;
    private final ObserverRef changes = new ObserverRef(this, 17);

    public NewsletterInfoActivity() {
    }

    public NewsletterJid getNewsletterJid() {
        return newsletterJid;
    }

    public NewsletterSubscriptions getNewsletterSubscriptions() {
        return newsletterSubscriptions;
    }

    public NewsletterModel getNewsletterModel() {
        return newsletterModel;
    }

    /** The title re-shows the channel's current name. */
    public void refreshNewsletter() {
        if (newsletterModel != null) {
            setTitle(newsletterModel.name);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        newsletterJid = channelJid();
        newsletterModel = store().get(newsletterJid);
        integrityViewModelFactory = new NewsletterInfoIntegrityViewModelFactory(store());
        integrity = new ViewModelProvider(this, (ViewModelProvider.Factory) new NewsletterInfoViewModelInitializer(this).invoke()).get(NewsletterInfoIntegrityViewModel.class);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        ContactDetailsCard card = new ContactDetailsCard(this);
        infoCard = new NewsletterInfoCard(card);
        page.addView(card);
        Button alerts = button(page, R.id.channel_alerts, R.string.channel_alerts, NewsletterAlertsActivity.class);
        integrity.hasAlerts.observe(this, any -> alerts.setText(any ? R.string.channel_alerts_new : R.string.channel_alerts));
        button(page, R.id.channel_settings, R.string.channel_settings, NewsletterSettingsActivity.class);
        if (newsletterModel != null && store().me().equals(((app.activity.Channel) newsletterModel).owner)) {
            button(page, R.id.channel_photo, R.string.channel_photo, ViewNewsletterProfilePhoto.class);
        }
        Button privacy = new Button(this);
        privacy.setId(R.id.channel_creator_privacy);
        privacy.setText(R.string.channel_creator_privacy);
        privacy.setOnClickListener(v -> new CreatorPrivacyNewsletterBottomSheet().show(getSupportFragmentManager(), "creator_privacy"));
        page.addView(privacy);
        search = new EditText(this);
        search.setId(R.id.channel_admin_search);
        page.addView(search);
        RecyclerView list = new RecyclerView(this);
        list.setId(R.id.channel_admins);
        list.setLayoutManager(new LinearLayoutManager(this));
        admins = new NewsletterAdminAdapter(this, (ReactionsCache) graph(this).reactionsCacheProvider.get());
        list.setAdapter(admins);
        page.addView(list);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                admins.filter(s.toString());
            }
        });
        setContentView(page);
        events().register(changes);
        if (newsletterModel != null) {
            events().onJidChanged(newsletterJid);
        }
    }

    private Button button(LinearLayout page, int id, int text, Class<?> screen) {
        Button button = new Button(this);
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(v -> startActivity(new Intent(this, screen).putExtra("jid", newsletterJid.user)));
        page.addView(button);
        return button;
    }

    private ActivityEventDispatcher events() {
        return (ActivityEventDispatcher) graph(this).activityEventDispatcherProvider.get();
    }

    /** Asks the server for the channel and its admins again (a change re-shows the card). */
    @Override
    public void onResume() {
        super.onResume();
        ContactManager contacts = (ContactManager) graph(this).contactManagerProvider.get();
        work(() -> {
            newsletterModel = store().refresh(newsletterJid);
            List<NotificationData> rows = new ArrayList<>();
            for (String admin : store().admins(newsletterJid)) {
                NotificationData contact = contacts.getContact(ContactManager.jidOf(admin));
                if (contact == null) {
                    contact = new NotificationData();
                    contact.chatJid = ContactManager.jidOf(admin);
                }
                rows.add(contact);
            }
            return rows;
        }, rows -> admins.setAdmins(rows, search.getText().toString()), e -> { });
    }

    @Override
    public void onDestroy() {
        events().unregister(changes);
        super.onDestroy();
    }
}
