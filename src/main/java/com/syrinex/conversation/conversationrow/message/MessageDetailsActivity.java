/*
 * The message details screen (a message's "Info"): the message, when it was delivered and read
 * (adapter, refreshed by DispatchRunnable 22 whenever a receipt for it comes), and, for a
 * disappearing message, when it disappears: the screen closes then (timerRunnable). Its menu
 * forwards the message (DispatchRunnable 23, request 2) and searches the web for its text
 * (DispatchRunnable 24). getMessageDetails gives the text shown for a message time: its date and
 * time in the device's format. Under the times, who read the message and who received it
 * (peopleAdapter); they follow the times list, which a receipt and a contact's change
 * (ActionDispatcher 14) refresh.
 */
package com.syrinex.conversation.conversationrow.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.syrinex.R;
import com.syrinex.contact.picker.ContactPicker;

import java.lang.reflect.Proxy;

import app.activity.BaseActivity;
import app.activity.ContactSource;
import app.activity.DispatchRunnable;
import app.activity.EligibilityChecker;
import app.activity.GeneratedComponentManager;
import app.activity.MessageData;
import app.activity.MessageListener;
import app.activity.MessageObservers;
import app.activity.MessageStore;
import app.activity.SingletonHolder;

public class MessageDetailsActivity extends BaseActivity {
    /** The message's row in the message store. */
    public static final String EXTRA_ROW_ID = "row_id";

    public MessageDetailsActivity() {
    }

    /** The date and time of timeMillis, e.g. "March 3, 2024, 10:15". */
    public String getMessageDetails(long timeMillis) {
        return DateUtils.formatDateTime(this, timeMillis, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_YEAR);
    }

    /** The list of when the message was read and delivered. */
    public BaseAdapter adapter;
    /** Shows the time left until the message expires; timerRunnable refreshes it. */
    public View timerView;
    public Runnable timerRunnable = this::finish;
    /** When the message expires (ms); Long.MAX_VALUE when it does not. */
    public long expiry = Long.MAX_VALUE;
    public MessageData message;
    /** Holds an EligibilityChecker once forwarding rules are known. */
    public app.activity.Eligibility checker = new app.activity.Eligibility();
    private MessageStore store;
    private MessageObservers observers;
    /** Reloads the message and refreshes when a receipt for it comes. */
    private final MessageListener receiptListener = (MessageListener) Proxy.newProxyInstance(MessageListener.class.getClassLoader(), new Class<?>[] {MessageListener.class}, (proxy, method, args) -> {
        if (method.getName().equals("equals")) {
            return proxy == args[0];
        } else if (method.getName().equals("hashCode")) {
            return System.identityHashCode(proxy);
        } else if (method.getName().equals("onMessageUpdated") && message.info.equals(((MessageData) args[0]).info)) {
            load();
            DispatchRunnable.create(this, 22).run();
        }
        return null;
    });

    private boolean injected;

    @Override
    public void injectOnce() {
        if (!injected) {
            injected = true;
            SingletonHolder singletons = ((app.activity.ActivityComponentImpl) app.activity.MediaUriList.getActivityComponent(this)).activityCImpl;
            app.activity.MediaUriList.injectBaseFields(singletons, this);
            app.activity.MediaUriList.injectCoreFields(singletons, singletons.module, this, app.activity.ActivityModule.createModule(singletons, singletons.module, this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SingletonHolder graph = (SingletonHolder) ((GeneratedComponentManager) getApplicationContext()).generatedComponent();
        store = (MessageStore) graph.messageStoreProvider.get();
        observers = (MessageObservers) graph.messageObserversProvider.get();
        setContentView(R.layout.message_details);
        load();
        ((TextView) findViewById(R.id.message_details_text)).setText(message.getText());
        timerView = findViewById(R.id.message_details_timer);
        if (expiry != Long.MAX_VALUE) {
            ((TextView) timerView).setText(getString(R.string.message_details_disappears, getMessageDetails(expiry)));
        }
        checker.value = (EligibilityChecker) candidate -> candidate.getText() != null;
        adapter = new BaseAdapter() {
            public int getCount() {
                return 2;
            }

            public Object getItem(int position) {
                return position == 0 ? message.readTime : message.deliveredTime;
            }

            public long getItemId(int position) {
                return position;
            }

            public View getView(int position, View row, ViewGroup parent) {
                row = row != null ? row : getLayoutInflater().inflate(android.R.layout.simple_list_item_2, parent, false);
                long time = (Long) getItem(position);
                ((TextView) row.findViewById(android.R.id.text1)).setText(position == 0 ? R.string.message_details_read : R.string.message_details_delivered);
                ((TextView) row.findViewById(android.R.id.text2)).setText(time == 0 ? "" : getMessageDetails(time));
                return row;
            }
        };
        ((ListView) findViewById(android.R.id.list)).setAdapter(adapter);
        observers.register(receiptListener);
        setUpPeople(graph);
        DispatchRunnable.create(this, 22).run();
    }

    private void load() {
        message = store.getMessage(getIntent().getLongExtra(EXTRA_ROW_ID, -1));
        store.loadDetails(message);
        message.contactInfo = new ContactSource();
        message.contactInfo.jid = message.info.chatItem;
        expiry = message.expireTime == 0 ? Long.MAX_VALUE : message.expireTime;
    }

    @Override
    public void onDestroy() {
        observers.unregister(receiptListener);
        contacts.observers.unregister(contactsObserver);
        timerView.removeCallbacks(timerRunnable);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.menuitem_forward, Menu.NONE, R.string.forward);
        menu.add(Menu.NONE, R.id.menuitem_search_web, Menu.NONE, R.string.search_web);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuitem_forward) {
            DispatchRunnable.create(this, 23).run();
            return true;
        }
        if (item.getItemId() == R.id.menuitem_search_web) {
            DispatchRunnable.create(this, 24).run();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The forward screen (request 2) learns the message by its row. */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(requestCode == 2 ? intent.putExtra(ContactPicker.EXTRA_FORWARD_ROW_ID, message.rowId) : intent, requestCode);
    }

    // Message info people: a header, then the chat's other user with the time,
    // under "Read by" once read, else under "Delivered to" once delivered (ChatListAdapter).
    public app.activity.ChatListAdapter peopleAdapter;
    private app.activity.ContactManager contacts;
    private final app.activity.ActionDispatcher contactsObserver = new app.activity.ActionDispatcher(this, 14);

    private void setUpPeople(SingletonHolder graph) {
        contacts = (app.activity.ContactManager) graph.contactManagerProvider.get();
        peopleAdapter = new app.activity.ChatListAdapter(new app.activity.ContextHolder(this), new app.activity.ActivityResolver(), new app.activity.ItemSet(),
                new app.activity.AvatarLoader(), message.contactInfo, null, false);
        ((androidx.recyclerview.widget.RecyclerView) findViewById(R.id.message_details_people)).setAdapter(peopleAdapter);
        adapter.registerDataSetObserver(new android.database.DataSetObserver() {
            public void onChanged() {
                refreshPeople();
            }
        });
        contacts.observers.register(contactsObserver);
    }

    public void refreshPeople() {
        java.util.List<app.activity.ChatListRow> rows = new java.util.ArrayList<>();
        if (message.info.fromMe && com.syrinex.jid.UserJid.of(message.info.chatItem) != null && (message.readTime != 0 || message.deliveredTime != 0)) {
            boolean read = message.readTime != 0;
            app.activity.FacepileEntry person = new app.activity.FacepileEntry(contacts.getContact(message.info.chatItem), message.info.chatItem.getRawString());
            rows.add(new app.activity.ChatListRow(read ? app.activity.ChatListRowType.HEADER_READ : app.activity.ChatListRowType.HEADER_DELIVERED));
            rows.add(new app.activity.ChatRowItem(new app.activity.ChatRowContent(person, getMessageDetails(read ? message.readTime : message.deliveredTime), message)));
        }
        peopleAdapter.listState.submitList(rows);
    }
}
