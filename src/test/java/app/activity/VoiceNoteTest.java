/*
 * Drives the chat screen's mic button with raw touch events and checks the voice-note gesture. A
 * press shows the recording UI and a release sends. A leftward slide past half the distance
 * cancels, and an upward slide locks. openChat sets the shared chat field that the other helpers
 * read, so each gesture test calls it first. Sent notes are counted from the chat's message store.
 * The last test inflates two business-chat rows and checks their holders' views.
 */
package app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.syrinex.DeviceProcess;
import com.syrinex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/** Job 9 (the mic button's voice-note gesture on the chat screen) and the business-chat holders. */
@RunWith(RobolectricTestRunner.class)
public class VoiceNoteTest {

    /**
     * Set only by openChat; sent, touch and half dereference it, so they throw a
     * NullPointerException if openChat has not run.
     */
    private ConversationFragment chat;

    /** Opens a chat on the chat screen, with the user registered (no server: notes stay pending). */
    private ConversationFragment openChat() {
        android.app.Application app = DeviceProcess.start();
        // Writes the user's own number into the default shared preferences before the activity is
        // built, so the chat opens for a registered user.
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit().putString(ReactionsCache.PREF_ME, "15550000001").commit();
        // Builds the conversation activity for the second number through to the resumed state,
        // then keeps its fragment.
        chat = Robolectric.buildActivity(com.syrinex.ConversationActivity.class, com.syrinex.ConversationActivity.intentFor(app, ContactManager.jidOf("15550000002"))).setup().get().conversationFragment;
        // Runs the main looper's queued tasks before the test starts sending touches.
        ShadowLooper.idleMainLooper();
        return chat;
    }

    /** The voice notes sent in the chat. */
    private int sent() {
        return chat.chatStore.messageStore.getMessages(chat.chatItem).size();
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The event is dispatched straight to the button, so its coordinates are in the button's
        // own frame. It is recycled afterwards because obtain takes it from a shared pool.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        chat.rootView.findViewById(R.id.voice_note_btn).dispatchTouchEvent(event);
        event.recycle();
    }

    /** The slide distance that is half way to cancelling. */
    private float half() {
        // The cancel distance is the smaller of the root width and twice maxSwipeDistance, then
        // halved. For a root 320 wide and a maxSwipeDistance of 200, that is min(320, 400) / 2 =
        // 160.
        return Math.min(chat.rootView.getWidth(), chat.voiceNoteController.maxSwipeDistance * 2) / 2;
    }

    @Test
    public void pressShowsTheGestureAndReleaseSends() {
        openChat();
        VoiceNoteSlideController gesture = chat.voiceNoteController;
        touch(MotionEvent.ACTION_DOWN, 24, 24);
        // Idling lets posted show work run before the visibilities are checked.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, gesture.micCircle.getVisibility());
        assertTrue(gesture.slideToCancelText.isShown());
        assertEquals(View.VISIBLE, gesture.lockView.getVisibility());
        assertEquals(View.GONE, chat.inputField.getVisibility());

        touch(MotionEvent.ACTION_UP, 24, 24);
        assertEquals(1, sent());
        // Three seconds of idle time let the hide work finish, so the mic circle is invisible and
        // the input field is back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.INVISIBLE, gesture.micCircle.getVisibility());
        assertEquals(View.VISIBLE, chat.inputField.getVisibility());
    }

    @Test
    public void slidingPastHalfCancelsJustThere() {
        openChat();
        touch(MotionEvent.ACTION_DOWN, 24, 24);
        // At 98% of half the distance, recording continues. At 102%, the move alone stops the
        // recorder and finishes the gesture, so the later release sends nothing.
        touch(MotionEvent.ACTION_MOVE, 24 - half() * 0.98f, 24);
        assertTrue(chat.voiceNoteRecorder.recording);
        touch(MotionEvent.ACTION_MOVE, 24 - half() * 1.02f, 24);
        assertFalse(chat.voiceNoteRecorder.recording);
        assertTrue(chat.voiceNoteController.isFinished);
        touch(MotionEvent.ACTION_UP, 24 - half() * 1.02f, 24);
        assertEquals(0, sent());
    }

    @Test
    public void slidingUpLocksAndATapSends() {
        openChat();
        touch(MotionEvent.ACTION_DOWN, 24, 24);
        LockView lock = chat.voiceNoteController.lockView;
        // The lock point is 85% of the lock view's free travel (maxOffset minus height), plus the
        // slide threshold. For example, maxOffset 300, height 100 and threshold 20 give 170 + 20 =
        // 190 upward.
        float fullLock = (lock.maxOffset - lock.height) * 0.85f + chat.voiceNoteController.slideThreshold;
        touch(MotionEvent.ACTION_MOVE, 24, 24 - fullLock * 0.9f);
        assertFalse(lock.isLocked);
        touch(MotionEvent.ACTION_MOVE, 24, 24 - fullLock - 2);
        assertTrue(lock.isLocked);
        // Once locked, lifting the finger leaves the recorder running and sends nothing. Only the
        // later tap, a down and an up, sends the note.
        touch(MotionEvent.ACTION_UP, 24, 24 - fullLock - 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, sent());
        assertTrue(chat.voiceNoteRecorder.recording);

        touch(MotionEvent.ACTION_DOWN, 24, 24);
        touch(MotionEvent.ACTION_UP, 24, 24);
        assertEquals(1, sent());
    }

    @Test
    public void businessHoldersFindTheirViews() {
        DeviceProcess.start();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);
        // Rows are inflated without attaching them to the parent. The question row's send icon
        // must be non-clickable and must carry a tint list.
        IcebreakerQuestionViewHolder question = new IcebreakerQuestionViewHolder(inflater.inflate(R.layout.icebreaker_question_row, parent, false));
        assertNotNull(question.questionRoot);
        assertNotNull(question.questionText);
        ImageView send = question.itemView.findViewById(R.id.icebreaker_questions_send_icon);
        assertFalse(send.isClickable());
        assertNotNull(send.getImageTintList());
        WelcomeMessageViewHolder welcome = new WelcomeMessageViewHolder(inflater.inflate(R.layout.welcome_message_row, parent, false));
        assertNotNull(welcome.welcomeMessageText);
    }
}
