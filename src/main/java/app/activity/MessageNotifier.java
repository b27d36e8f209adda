/*
 * Tells the user of a message that came while its chat is not open: a notification on the mod's
 * channel (NotificationHelper, "fm_channel", registered again each time with the importance the
 * mod's heads-up choice gives), silent when the mod says so, with the mod's icon, titled with the
 * contact's name (or as the mod titles a hidden chat), its text the message. A tap opens the chat,
 * behind the mod's app lock when one is set (yo.notifIn). One notification per chat: a newer
 * message replaces it. A chat in reply mode 13 (ReplyScheduler) sums up its unread messages.
 */
package app.activity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import com.syrinex.ConversationActivity;
import com.syrinex.yo.yo;
import com.syrinex.youbasha.task.NotificationHelper;

public class MessageNotifier {
    public final Context context;
    public final ContactManager contactManager;
    public ReplyScheduler replies;

    public MessageNotifier(Context context, ContactManager contactManager) {
        this.context = context;
        this.contactManager = contactManager;
    }

    public void notify(MessageData message) {
        // Popup quick reply: with popups on and the app in the background, the popup shows it too.
        com.syrinex.notification.PopupNotification.popUp(context, message);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        ChatItem chat = message.info.chatItem;
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = NotificationHelper.createChannel();
            channel.setImportance(yo.Pop_Heds_O(channel.getId(), channel.getImportance()));
            manager.createNotificationChannel(channel);
            builder = NotificationHelper.newChannelBuilder(context);
            if (yo.dis_audioHeds()) {
                // Silent: a group's child that alerts only through its summary makes no sound.
                builder.setGroup("silent").setGroupAlertBehavior(Notification.GROUP_ALERT_SUMMARY);
            }
        } else {
            builder = new Notification.Builder(context);
        }
        NotificationData contact = contactManager.getContact(chat);
        String title = yo.HNotifTitle(contact, ListState.formatName(null, contact));
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
        builder.setSmallIcon(yo.getNIcon(android.R.drawable.stat_notify_chat))
            .setContentTitle(title)
            .setContentText(message.text)
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, chat.getRawString().hashCode(), yo.notifIn(ConversationActivity.intentFor(context, chat)), flags));
        if (Integer.valueOf(13).equals(replies.scheduled.get(chat))) {
            builder.setSubText(context.getString(com.syrinex.R.string.notification_unread, replies.statsStore.getStats(chat, false).unreadCount));
        }
        yo.Pop_Heds(builder);
        manager.notify(chat.getRawString(), 1, builder.build());
    }
}
