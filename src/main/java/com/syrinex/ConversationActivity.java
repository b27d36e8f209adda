/*
 * The chat screen, opened from a chats-list row with the chat's address (extra "jid"). It injects
 * itself like every InjectableActivity and shows the chat's ConversationFragment; while it is open
 * the mod core holds it as com.syrinex.yo.Conversation.conversationActivity. It answers the chat
 * screen's BannerHost calls: whether the message list is scrolling, the reactions tray's view model
 * and the startup tracker. Its toolbar (BaseActivity2's) names the contact; its menu holds the call
 * button, tinted by MenuTintHelper, the contact info item and Report (ReportSpamDialogFragment,
 * which blocks and deletes the chat when asked; a deleted chat's screen closes).
 */
package com.syrinex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import com.syrinex.chatinfo.ContactInfoActivity;
import com.syrinex.yo.Conversation;
import com.syrinex.yo.yo;

import app.activity.ListState;
import app.activity.ActivityComponentImpl;
import app.activity.ActivityModule;
import app.activity.BannerHost;
import app.activity.CallManager;
import app.activity.ChatItem;
import app.activity.ContactManager;
import app.activity.ConversationFragment;
import app.activity.InjectableActivity;
import app.activity.MediaUriList;
import app.activity.MenuTintHelper;
import app.activity.ReactionsTrayViewModel;
import app.activity.SingletonHolder;
import app.activity.StartupTracker;
import app.activity.WdsIconTable;

public class ConversationActivity extends InjectableActivity implements BannerHost, com.syrinex.spamreport.ReportSpamDialogFragment.Host {
    public static final String EXTRA_JID = "jid";

    public boolean injected = false;
    public SingletonHolder singletons;
    public ConversationFragment conversationFragment;
    public final ReactionsTrayViewModel reactionsTrayViewModel = new ReactionsTrayViewModel();
    public final StartupTracker startupTracker = new StartupTracker();

    public static Intent intentFor(Context context, ChatItem jid) {
        return new Intent(context, ConversationActivity.class).putExtra(EXTRA_JID, jid.getRawString());
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ActivityComponentImpl component = (ActivityComponentImpl) MediaUriList.getActivityComponent(this);
            singletons = component.activityCImpl;
            MediaUriList.injectBaseFields(singletons, this);
            ActivityModule module = singletons.module;
            MediaUriList.injectCoreFields(singletons, module, this, ActivityModule.createModule(singletons, module, this));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A username link (syrinex://username/<name>): the chat of the user the relay names as its
        // holder opens instead.
        if (getIntent().getData() != null) {
            finish();
            app.activity.MessageSender.NETWORK.execute(() -> {
                try {
                    String user = ((app.activity.ProtocolClient) singletons.protocolClientProvider.get()).userOfUsername(getIntent().getData().getLastPathSegment());
                    if (user != null) {
                        runOnUiThread(() -> startActivity(intentFor(this, ContactManager.jidOf(user))));
                    }
                } catch (java.io.IOException e) {
                    // Offline: no chat opens.
                }
            });
            return;
        }
        FrameLayout holder = new FrameLayout(this);
        holder.setId(R.id.conversation_holder);
        setContentView(holder);
        conversationFragment = (ConversationFragment) getSupportFragmentManager().findFragmentById(R.id.conversation_holder);
        if (conversationFragment == null) {
            conversationFragment = new ConversationFragment();
        }
        conversationFragment.chatItem = ContactManager.jidOf(getIntent().getStringExtra(EXTRA_JID));
        if (!conversationFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.conversation_holder, conversationFragment).commitNow();
        }
        setTitle(ListState.formatName(null, ((ContactManager) singletons.contactManagerProvider.get()).getContact(conversationFragment.chatItem)));
        Conversation.conversationActivity = this;
        // Opened by a pinned calling shortcut: the call is placed at once.
        if (bundle == null && app.activity.ShortcutClickListener.ACTION_CALL.equals(getIntent().getAction())) {
            ((CallManager) singletons.callManagerProvider.get()).startCall(this, java.util.Collections.singletonList(conversationFragment.chatItem));
        }
    }

    @Override
    public boolean isScrolling() {
        return conversationFragment.scrolling;
    }

    @Override
    public ReactionsTrayViewModel getReactionsTrayViewModel() {
        return reactionsTrayViewModel;
    }

    @Override
    public StartupTracker getStartupTracker() {
        return startupTracker;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The call button shows the design system's icon (WdsIconTable).
        MenuItem call = menu.add(0, R.id.menuitem_call, 0, R.string.conversation_call).setIcon((Integer) ((java.util.Map<?, ?>) WdsIconTable.INSTANCE.invoke()).get(R.drawable.call));
        call.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        yo.Conv_call_btn(call);
        if (conversationFragment.chatItem instanceof com.syrinex.jid.GroupJid) {
            menu.add(0, R.id.menuitem_group_info, 0, R.string.conversation_group_info);
            menu.add(0, R.id.members, 0, R.string.live_locations);
        } else {
            menu.add(0, R.id.menuitem_contact_info, 0, R.string.conversation_contact_info);
        }
        menu.add(0, R.id.menuitem_report, 0, R.string.report_spam_report);
        super.onCreateOptionsMenu(menu);
        // The toolbar flags its action buttons once the menu is made; the tint follows.
        int color = getColor(R.color.conversation_menu_tint);
        getWindow().getDecorView().post(() -> MenuTintHelper.tintMenuItems(ColorStateList.valueOf(color), menu, null, color, true));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuitem_call) {
            ((CallManager) singletons.callManagerProvider.get()).startCall(this, java.util.Collections.singletonList(conversationFragment.chatItem));
            return true;
        }
        if (item.getItemId() == R.id.menuitem_contact_info) {
            startActivity(ContactInfoActivity.intentFor(this, conversationFragment.chatItem));
            return true;
        }
        if (item.getItemId() == R.id.menuitem_group_info) {
            startActivity(com.syrinex.group.GroupChatInfoActivity.intentFor(this, conversationFragment.chatItem));
            return true;
        }
        if (item.getItemId() == R.id.members) {
            startActivity(new android.content.Intent(this, com.syrinex.location.GroupChatLiveLocationsActivity2.class).putExtra(EXTRA_JID, conversationFragment.chatItem.getRawString()));
            return true;
        }
        if (item.getItemId() == R.id.menuitem_report) {
            com.syrinex.spamreport.ReportSpamDialogFragment.newInstance(conversationFragment.chatItem, "chat_menu", true, true, true).show(getSupportFragmentManager(), "report_spam");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onReportSpamDone(boolean chatDeleted) {
        if (chatDeleted) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        if (Conversation.conversationActivity == this) {
            Conversation.conversationActivity = null;
        }
        super.onDestroy();
    }
}
