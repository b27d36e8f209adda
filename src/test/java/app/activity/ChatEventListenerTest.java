package app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import com.syrinex.DeviceProcess;
import com.syrinex.jid.GroupJid;
import com.syrinex.service.UnsentMessagesNetworkAvailableJob;
import com.syrinex.status.StatusesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;

@RunWith(RobolectricTestRunner.class)
public class ChatEventListenerTest {
    private final ChatItem chatA = new ChatItem("a");
    private final ChatItem chatB = new ChatItem("b");

    private static <T extends MessageData> T message(T message, ChatItem chat, boolean fromMe, String id, long timestamp) {
        message.info = new MessageInfo(chat, fromMe, id);
        message.timestamp = timestamp;
        return message;
    }

    @Test
    public void backgroundListenersRegisteredAtStartActOnStoreEvents() throws Exception {
        Application app = DeviceProcess.start();
        SingletonHolder graph = (SingletonHolder) ((AppContextHolder) app).generatedComponent();
        MessageObservers observers = (MessageObservers) graph.messageObserversProvider.get();
        ExecutorService background = (ExecutorService) graph.backgroundExecutorProvider.get();

        // 0: a changed message schedules 13 when the chat has more unread than config 4580, else 12.
        app.getSharedPreferences("ab_props", Context.MODE_PRIVATE).edit().putInt("config_4580", 1).commit();
        ((UnreadCounter) graph.unreadCounterProvider.get()).getStats(chatA, true).unreadCount = 2;
        observers.notifyMessageUpdated(message(new MessageData(), chatA, false, "1", 1), MessageObservers.CHANGE_RECEIPT);
        observers.notifyMessagesAdded(message(new MessageData(), chatB, false, "2", 1), MessageObservers.CHANGE_RECEIVED);
        observers.notifyMessagesAdded(message(new MessageData(), StatusJid.INSTANCE, false, "3", 1), MessageObservers.CHANGE_RECEIVED);

        // 2: the second member of a membership message goes stale; invite, leave, signal ask syncs.
        MembershipMessage joined = message(new MembershipMessage(), chatA, false, "4", 1);
        joined.members = Arrays.asList(new GroupJid("x"), new GroupJid("y"));
        SystemEvent signal = message(new SystemEvent(), chatA, false, "7", 1);
        signal.signal = true;
        for (MessageData m : Arrays.asList(joined, message(new InviteMessage(), chatA, false, "5", 1), message(new LeaveMessage(), chatA, false, "6", 1), signal)) {
            observers.notifyMessagesAdded(m, MessageObservers.CHANGE_RECEIVED);
        }
        background.submit(() -> { }).get();
        ReplyScheduler replies = (ReplyScheduler) graph.replySchedulerProvider.get();
        assertEquals(Integer.valueOf(13), replies.scheduled.get(chatA));
        assertEquals(Integer.valueOf(12), replies.scheduled.get(chatB));
        assertFalse(replies.scheduled.containsKey(StatusJid.INSTANCE));
        ParticipantTracker participants = (ParticipantTracker) graph.participantTrackerProvider.get();
        assertEquals(Collections.singleton(new GroupJid("y")), participants.staleParticipants);
        assertEquals(Arrays.asList(31, 32, 33), participants.syncs);

        // 4: waiting receipts are flushed only while none of that chat (or of all chats) is being sent.
        ReceiptTracker receipts = (ReceiptTracker) graph.receiptTrackerProvider.get();
        MessageInfo waiting = new MessageInfo(chatA, false, "1");
        receipts.store.pending.put(chatA, new ArrayList<>(Collections.singletonList(waiting)));
        receipts.receiptState.entries.put(null, "all");
        observers.notifyMessageUpdated(message(new MessageData(), chatA, false, "1", 1), MessageObservers.CHANGE_RECEIPT);
        assertTrue(receipts.store.flushed.isEmpty());
        receipts.receiptState.entries.clear();
        observers.notifyMessageUpdated(message(new MessageData(), chatB, false, "8", 1), MessageObservers.CHANGE_RECEIPT);
        assertTrue(receipts.store.flushed.isEmpty());
        observers.notifyMessageUpdated(message(new MessageData(), chatA, false, "1", 1), MessageObservers.CHANGE_RECEIPT);
        assertEquals(Collections.singletonList(waiting), receipts.store.flushed);

        // 8: a message deleted while offline drops the queued retry and schedules the job again.
        JobScheduler jobs = app.getSystemService(JobScheduler.class);
        UnsentMessagesNetworkAvailableJob job = (UnsentMessagesNetworkAvailableJob) graph.unsentMessagesJobProvider.get();
        observers.notifyMessageDeleted(message(new MessageData(), chatA, true, "9", 1), 1);
        ShadowLooper.idleMainLooper();
        assertTrue(jobs.getAllPendingJobs().isEmpty());
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        job.handler.postDelayed(job.retryRunnable, 60000L);
        observers.notifyMessageDeleted(message(new MessageData(), chatA, true, "9", 1), 1);
        ShadowLooper.idleMainLooper();
        JobInfo scheduled = jobs.getPendingJob(UnsentMessagesNetworkAvailableJob.JOB_ID);
        assertEquals(JobInfo.NETWORK_TYPE_ANY, scheduled.getNetworkType());
        assertFalse(job.handler.hasCallbacks(job.retryRunnable));
    }

    @Test
    public void chatWatcherReloadsForItsOwnChatOnly() {
        int[] reloads = new int[1];
        ConversationFragment fragment = new ConversationFragment() {
            @Override
            public void refreshMessages() {
                reloads[0]++;
            }
        };
        MessageObservers observers = new MessageObservers();
        observers.register(new ChatEventListener(new ChatWatcher(fragment, chatA), 3));
        observers.notifyChatChanged(chatB);
        observers.notifyMessageDeleted(message(new MessageData(), chatB, false, "1", 1), 1);
        assertEquals(0, reloads[0]);
        observers.notifyChatChanged(chatA);
        observers.notifyMessageDeleted(message(new MessageData(), chatA, false, "1", 1), 1);
        assertEquals(2, reloads[0]);
    }

    @Test
    public void mendedRules() {
        // A deleted message that is missing is skipped by the report case.
        new ChatEventListener(new Object(), 7).onMessageDeleted(null, 1);

        // An own status deleted shows the rows only once every pending entry has a timestamp.
        List<String> shown = new ArrayList<>();
        StatusRowManager rows = new StatusRowManager() {
            public void display(Context context, MessageData message) {
            }

            public boolean canBatch() {
                return true;
            }

            public void showAll(Context context, StatusesFragment fragment) {
                shown.add("all");
            }

            public void load(Context context, StatusLoadCallback callback, Object extra, StatusesFragment fragment) {
            }
        };
        rows.filter = message -> true;
        rows.settings = () -> false;
        StatusesFragment statuses = new StatusesFragment() {
            public void refreshList() {
            }
        };
        statuses.rowManager = rows;
        statuses.settings = rows.settings;
        statuses.handler = new Handler(Looper.getMainLooper());
        statuses.statusState = new StatusesFragment.State();
        statuses.statusState.value = "loaded";
        ChatEventListener listener = new ChatEventListener(statuses, 9);
        rows.pending.put("1", null);
        rows.pending.put("2", message(new MessageData(), StatusJid.INSTANCE, true, "2", 0));
        listener.onMessageDeleted(message(new MessageData(), StatusJid.INSTANCE, true, "1", 5), 1);
        assertTrue(shown.isEmpty());
        listener.onMessageDeleted(message(new MessageData(), StatusJid.INSTANCE, true, "2", 6), 1);
        assertEquals(Collections.singletonList("all"), shown);
    }
}
