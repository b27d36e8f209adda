/*
 * The popup notification screen: with popup notifications on (PREF_POPUP, Settings), a message
 * that comes while no screen of the app is shown opens it (popUp). It pages through the messages
 * that came (pages, viewPager; next and previous wrap, ActionClickListener 8/9), shows the sender
 * of the shown one on the subtitle line (formatter, subtitleView; ActivityEventDispatcher 18 and
 * ActionDispatcher 23 keep it up to date), and closes (6) or replies (7): the typed reply becomes
 * the chat's draft and the chat opens. It also keeps the message it shows, the preview helper and
 * click listener of its thumbnail buttons, and the ids of the messages its listeners follow.
 */
package com.syrinex.notification;

import app.activity.ActionClickListener;
import app.activity.ActionDispatcher;
import app.activity.ActivityEventDispatcher;
import app.activity.ContactHolder;
import app.activity.ContactLookup;
import app.activity.ActivityDispatcher;
import app.activity.ContactManager;
import app.activity.MessageStore;
import app.activity.ObserverRef;
import app.activity.PopupTracker;
import app.activity.SingletonHolder;

import java.util.List;
import java.util.ArrayList;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrinex.R;

import java.util.HashSet;
import java.util.Set;

import app.activity.BaseListActivity;
import app.activity.ContactNameFormatter;
import app.activity.MediaPreviewHelper;
import app.activity.MessageData;
import app.activity.NotificationData;

public class PopupNotification extends BaseListActivity {
    /** The setting (default preferences) that turns popup notifications on. */
    public static final String PREF_POPUP = "popup_notification";
    public static final String EXTRA_ROW_ID = "row_id";

    public MessageData messageData;
    public MediaPreviewHelper previewHelper;
    public View.OnClickListener clickListener;
    public final Set<String> listeners = new HashSet<>();
    public NotificationData notificationData;
    public ContactNameFormatter formatter;
    public TextView subtitleView;

    public PopupNotification() {
    }

    // Contact changes (ActionDispatcher 23): the subtitle shows the chat's contact as it is now.
    public static void refresh(PopupNotification popup) {
        if (popup.notificationData != null && popup.subtitleView != null) {
            popup.notificationData = popup.contactLookup.lookup(popup.notificationData.chatJid);
            popup.subtitleView.setText(popup.formatter.format(popup.notificationData));
        }
    }

    // Settings and profile: members ActionClickListener uses.
    public final PopupTracker tracker = new PopupTracker();
    public EditText editText;
    public ActivityDispatcher dispatcher = new ActivityDispatcher();
    public ContactLookup contactLookup = new ContactLookup();
    public ContactHolder contactHolder = new ContactHolder();
    public Object listener;
    public Object binder;
    public boolean shown;
    public final List<MessageData> pages = new ArrayList<>();
    public ViewPager viewPager;

    public void callResume() {
        tracker.resumed = true;
    }

    /** Shows page index: its message, its chat's contact on the subtitle line. */
    public void showPage(int index) {
        messageData = pages.get(index);
        contactHolder.contact = messageData.info;
        notificationData = contactLookup.lookup(messageData.info.chatItem);
        subtitleView.setText(formatter.format(notificationData));
        if (viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index, false);
        }
    }

    // Popup quick reply: the screen, its pages and when it opens.
    /** The open popup, which takes further messages as pages; null when none is open. */
    static PopupNotification open;
    /** How many of the app's screens other than the popup are resumed. */
    static int shownScreens;
    private ActivityEventDispatcher chatEvents;
    private ContactManager contacts;
    private final ObserverRef chatObserver = new ObserverRef(this, 18);
    private final ActionDispatcher contactsObserver = new ActionDispatcher(this, 23);

    private final PagerAdapter pageAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            TextView text = new TextView(container.getContext());
            text.setText(pages.get(position).text);
            container.addView(text);
            return text;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    };

    /** Follows which of the app's screens are shown, so that popUp knows when the app is in the background. */
    public static void watch(Application app) {
        // A new process (the app's start) has no screens shown and no popup open yet.
        shownScreens = 0;
        open = null;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityResumed(Activity activity) {
                shownScreens += activity instanceof PopupNotification ? 0 : 1;
            }

            public void onActivityPaused(Activity activity) {
                shownScreens -= activity instanceof PopupNotification ? 0 : 1;
            }

            public void onActivityCreated(Activity activity, Bundle bundle) {
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** A message that came while its chat is not open: with popups on and the app in the background, it is shown in the popup. */
    public static void popUp(Context context, MessageData message) {
        if (shownScreens > 0 || !context.getSharedPreferences(context.getPackageName() + "_preferences", 0).getBoolean(PREF_POPUP, false)) {
            return;
        }
        if (open != null) {
            open.pages.add(message);
            open.pageAdapter.notifyDataSetChanged();
        } else {
            context.startActivity(new Intent(context, PopupNotification.class).putExtra(EXTRA_ROW_ID, message.rowId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SingletonHolder graph = singletons;
        contacts = (ContactManager) graph.contactManagerProvider.get();
        contactLookup.contacts = contacts;
        formatter = new ContactNameFormatter();
        chatEvents = (ActivityEventDispatcher) graph.activityEventDispatcherProvider.get();
        MessageData first = ((MessageStore) graph.messageStoreProvider.get()).getMessage(getIntent().getLongExtra(EXTRA_ROW_ID, -1));
        if (first == null) {
            finish();
            return;
        }
        pages.add(first);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        subtitleView = new TextView(this);
        subtitleView.setId(R.id.popup_subtitle);
        content.addView(subtitleView);
        viewPager = new ViewPager(this);
        viewPager.setId(R.id.popup_pager);
        viewPager.setAdapter(pageAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        content.addView(viewPager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 200));
        editText = new EditText(this);
        editText.setId(R.id.popup_reply_text);
        content.addView(editText);
        LinearLayout buttons = new LinearLayout(this);
        buttons.addView(button(R.id.popup_prev, R.string.popup_prev, 9));
        buttons.addView(button(R.id.popup_next, R.string.popup_next, 8));
        buttons.addView(button(R.id.popup_close, R.string.popup_close, 6));
        buttons.addView(button(R.id.popup_reply, R.string.popup_reply, 7));
        content.addView(buttons);
        setContentView(content);
        showPage(0);
        open = this;
        chatEvents.register(chatObserver);
        contacts.observers.register(contactsObserver);
    }

    private Button button(int id, int label, int action) {
        Button button = new Button(this);
        button.setId(id);
        button.setText(label);
        button.setOnClickListener(new ActionClickListener(this, action));
        return button;
    }

    @Override
    public void onDestroy() {
        if (open == this) {
            open = null;
            chatEvents.unregister(chatObserver);
            contacts.observers.unregister(contactsObserver);
        }
        super.onDestroy();
    }
}
