/*
 * The contact info screen, opened from a chat's menu with the contact's address (extra "jid"): the
 * header card (headerRef) with the contact's name and number, its about line (aboutView, fetched
 * from the server on opening) and its actions (actionSheet: add a call shortcut, verify the
 * security code by QR), shown while the contact is not blocked, and block / unblock. Its title is
 * the contact's name. It shows the contact as stored now whenever the contact changes: through the
 * app's ActivityEventDispatcher (kind 3), ActionDispatcher (3) and ChatInfoListener (0). Its menu
 * opens the block list and deletes a saved contact.
 */
package com.syrinex.chatinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrinex.R;
import com.syrinex.blocklist.BlockList;
import com.syrinex.chatinfo.view.custom.ContactDetailsCard;
import com.syrinex.contact.picker.calling.AddCallingShortcutDialogFragment;
import com.syrinex.identity.ScanQrCodeActivity;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import app.activity.ListState;
import app.activity.ActionDispatcher;
import app.activity.ActivityEventDispatcher;
import app.activity.BaseListActivity;
import app.activity.ChatInfoListener;
import app.activity.ChatItem;
import app.activity.ContactActionSheet;
import app.activity.ContactManager;
import app.activity.MessageSender;
import app.activity.NotificationData;
import app.activity.ObserverRef;
import app.activity.ProtocolClient;
import app.activity.ReactionsCache;

public class ContactInfoActivity extends BaseListActivity {
    public static final String EXTRA_JID = "jid";

    public ChatItem contactJid;
    public NotificationData contact;
    public ContactDetailsCard headerRef;
    public TextView aboutView;
    public ContactActionSheet actionSheet;
    /** The items selected on the screen; a contact change clears them (ActionDispatcher 3). */
    public final Set<Object> selectionModel = new HashSet<>();
    private ContactManager contactManager;
    private ActivityEventDispatcher chatEvents;
    private Button blockButton;
    private final ObserverRef chatObserver = new ObserverRef(this, 3);
    private final ActionDispatcher contactsObserver = new ActionDispatcher(this, 3);
    private final ChatInfoListener contactListener = new ChatInfoListener(this, 0);

    public ContactInfoActivity() {
    }

    public static Intent intentFor(Context context, ChatItem jid) {
        return new Intent(context, ContactInfoActivity.class).putExtra(EXTRA_JID, jid.getRawString());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        contactManager = (ContactManager) singletons.contactManagerProvider.get();
        chatEvents = (ActivityEventDispatcher) singletons.activityEventDispatcherProvider.get();
        contactJid = ContactManager.jidOf(getIntent().getStringExtra(EXTRA_JID));
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        headerRef = new ContactDetailsCard(this);
        aboutView = new TextView(this);
        aboutView.setId(R.id.contact_info_about);
        LinearLayout actions = new LinearLayout(this);
        actions.addView(button(R.id.contact_info_add_shortcut, R.string.contact_info_add_shortcut, v -> addCallShortcut()));
        actions.addView(button(R.id.contact_info_media, R.string.contact_info_media, v -> startActivity(com.syrinex.gallery.MediaGalleryActivity.intentFor(this, contactJid))));
        actions.addView(button(R.id.contact_info_encryption, R.string.contact_info_encryption, v -> startActivity(ScanQrCodeActivity.intentFor(this, contactJid))));
        actionSheet = new ContactActionSheet(actions);
        blockButton = button(R.id.contact_info_block, R.string.contact_info_block, v -> setBlocked(!contact.blocked));
        content.addView(headerRef);
        content.addView(aboutView);
        content.addView(actions);
        content.addView(blockButton);
        setContentView(content);
        refreshContact();
        refreshAbout();
        headerRef.refresh();
        chatEvents.register(chatObserver);
        contactManager.observers.register(contactsObserver);
        contactManager.observers.register(contactListener);
        fetchAbout();
    }

    @Override
    public void onDestroy() {
        chatEvents.unregister(chatObserver);
        contactManager.observers.unregister(contactsObserver);
        contactManager.observers.unregister(contactListener);
        super.onDestroy();
    }

    private Button button(int id, int text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    /** Asks the server for the contact's about text; a new one is stored, and the screen shows it. */
    private void fetchAbout() {
        ProtocolClient client = (ProtocolClient) singletons.protocolClientProvider.get();
        Handler main = new Handler(Looper.getMainLooper());
        MessageSender.NETWORK.execute(() -> {
            try {
                String about = client.fetchAbout(contactJid.getRawString());
                if (about != null) {
                    main.post(() -> {
                        if (!about.equals(contactManager.getContact(contactJid).about)) {
                            contactManager.setAbout(contactJid, about);
                        }
                    });
                }
            } catch (IOException e) {
                // Offline: the stored about stays.
            }
        });
    }

    /** Blocks or unblocks the contact here and at the server, which then stops or resumes its messages. */
    private void setBlocked(boolean blocked) {
        contactManager.setBlocked(contactJid, blocked);
        ProtocolClient client = (ProtocolClient) singletons.protocolClientProvider.get();
        String me = (String) ReactionsCache.getMe(this);
        MessageSender.NETWORK.execute(() -> {
            try {
                client.setBlocked(me, contactJid.getRawString(), blocked);
            } catch (IOException e) {
                // Offline: the server keeps delivering until the next change.
            }
        });
    }

    private void addCallShortcut() {
        AddCallingShortcutDialogFragment dialog = new AddCallingShortcutDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("user_jid", contactJid);
        dialog.setArguments(arguments);
        dialog.show(getSupportFragmentManager(), "add_call_shortcut");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, R.id.menuitem_block_list, 0, R.string.contact_info_block_list);
        if (contact.name != null) {
            menu.add(0, R.id.menuitem_delete_contact, 0, R.string.contact_info_delete);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuitem_block_list) {
            startActivity(new Intent(this, BlockList.class));
            return true;
        }
        if (item.getItemId() == R.id.menuitem_delete_contact) {
            contactManager.removeContact(contactJid);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public ChatItem getContactJid() {
        return contactJid;
    }

    /** Whether the user has blocked the contact shown. */
    public boolean isBlocked() {
        return contact != null && contact.blocked;
    }

    /** The about line re-shows the contact's stored about text; it is hidden when there is none. */
    public void refreshAbout() {
        if (aboutView == null) {
            return;
        }
        String about = reread().about;
        aboutView.setVisibility(TextUtils.isEmpty(about) ? View.GONE : View.VISIBLE);
        aboutView.setText(about);
    }

    /**
     * The title re-shows the contact's stored name (its number when unsaved), the header card gets
     * the contact, the actions show only while it is not blocked, and the block button says which
     * way it goes.
     */
    public void refreshContact() {
        NotificationData contact = reread();
        setTitle(ListState.formatName(null, contact));
        actionSheet.view.setVisibility(contact.blocked ? View.GONE : View.VISIBLE);
        blockButton.setText(contact.blocked ? R.string.contact_info_unblock : R.string.contact_info_block);
    }

    private NotificationData reread() {
        contact = contactManager.getContact(contactJid);
        headerRef.contact = contact;
        return contact;
    }
}
