package app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.syrinex.DeviceProcess;
import com.syrinex.jid.UserJid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ConversationLayoutTest {

    private static ConversationFragment openChat() {
        DeviceProcess.start();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConversationFragment fragment = new ConversationFragment();
        fragment.chatItem = new UserJid("4915550001");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    private static void relayout(View view) {
        view.requestLayout();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void inputBarReportsShrinkAndGrowthButNotAnUnchangedHeight() {
        ConversationFragment fragment = openChat();
        View inputBar = fragment.inputLayout.view;
        InputViewModel model = fragment.inputLayout.getViewModel();

        inputBar.setMinimumHeight(400);
        relayout(inputBar);
        assertEquals(Boolean.FALSE, model.shrunkState.getValue());

        inputBar.setMinimumHeight(0);
        relayout(inputBar);
        assertEquals(Boolean.TRUE, model.shrunkState.getValue());

        // Same height again: nothing is published.
        model.shrunk = false;
        inputBar.setPadding(5, 0, 0, 0);
        relayout(inputBar);
        assertEquals(Boolean.TRUE, model.shrunkState.getValue());
    }

    @Test
    public void rowCustomizersGetTheListWidthOnce() {
        ConversationFragment fragment = openChat();
        // The list shows, and so is laid out, once the chat has a message.
        fragment.listAdapter.setMessages(Collections.singletonList(
                new MessageData(new MessageInfo(fragment.chatItem, true, "1"), "hi", 1L, 0)));
        ShadowLooper.idleMainLooper();
        int width = fragment.listView.getWidth();
        assertTrue(width > 0);
        assertEquals(width, fragment.getRowCustomizer().rowWidth);
        assertEquals(width, fragment.conversationContext.getConversationRowCustomizers().defaultCustomizer.rowWidth);

        ViewGroup.LayoutParams params = fragment.listView.getLayoutParams();
        params.width = width / 2;
        fragment.listView.setLayoutParams(params);
        ShadowLooper.idleMainLooper();
        assertEquals(width / 2, fragment.listView.getWidth());
        assertEquals(width, fragment.getRowCustomizer().rowWidth);
        assertFalse(fragment.getRowCustomizer().needsRefresh());
    }
}
