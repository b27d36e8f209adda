/*
 * Checks that a business's flow message opens the extensions bottom sheet, steps through its
 * screens and sends the answers back. openFlow starts the app and has the shop peer send a flow
 * whose screens are pipe-separated strings. It then opens the only chat, taps the flow button and
 * waits for the sheet's first screen title. Each test moves through the screens by clicking views
 * in the sheet's content view, and stop closes the relay. screenTitle and child read the sheet's
 * current content, so they only work after openFlow has found the sheet.
 */
package com.syrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.syrinex.extensions.bloks.view.ExtensionsBottomsheetBaseContainer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import relay.RelayPeer;

/** A business's message with a flow button opens its extension flow; completing it answers the business. */
@RunWith(RobolectricTestRunner.class)
public class ExtensionFlowTest {
    private Relay relay;
    private RelayPeer shop;
    private ExtensionsBottomsheetBaseContainer sheet;

    @Before
    public void openFlow() throws Exception {
        relay = new Relay();
        relay.startApp();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shop = relay.peer("15550000007");
        // As the tests use these strings, the second field is the screen title, the third lists
        // the screens that its buttons open, the fourth names the alternate screen, and the last
        // is the answer key (Dish, Street).
        shop.sendFlow(Relay.ME, "Order with us", "order-1", "Order now", "Fresh pizza", "Send your order?",
                "order|Your order|address,pickup,note|pickup|Dish", "address|Delivery address|||Street", "pickup|Pick up time|extra|extra|Time",
                "note|Notes|||Note", "extra||||Extra");
        ListView chats = home.findViewById(android.R.id.list);
        // The flow message arrives over the relay on its own time, so this waits for the chat row.
        Relay.await(() -> chats.getAdapter().getCount() == 1);
        chats.getAdapter().getView(0, null, chats).performClick();
        // The click only records the started intent; building the activity from that intent is
        // what opens the chat.
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        ListView messages = chat.findViewById(android.R.id.list);
        Button flowButton = messages.getAdapter().getView(0, null, messages).findViewById(R.id.message_flow_button);
        assertEquals("Order now", flowButton.getText().toString());
        flowButton.performClick();
        // Runs the posted fragment transaction, so the sheet can be found by its tag.
        ShadowLooper.idleMainLooper();
        sheet = (ExtensionsBottomsheetBaseContainer) chat.getSupportFragmentManager().findFragmentByTag("extensions");
        // The sheet fills its content view later; the title exists only once the first screen is
        // shown.
        Relay.await(() -> screenTitle() != null);
    }

    @After
    public void stop() {
        relay.close();
    }

    private String screenTitle() {
        TextView title = sheet.contentView == null ? null : sheet.contentView.findViewById(R.id.extensions_screen_title);
        return title == null ? null : title.getText().toString();
    }

    private View child(int index) {
        // Indexes the children of the title's parent: the tests rely on the text field at 1 and
        // the buttons for further screens after it, so a layout change shifts every index.
        return ((android.view.ViewGroup) sheet.contentView.findViewById(R.id.extensions_screen_title).getParent()).getChildAt(index);
    }

    private void fill(String text) {
        ((EditText) child(1)).setText(text);
    }

    @Test
    public void screensFollowTheDefinitionAndTheAnswerReachesTheBusiness() throws Exception {
        assertEquals("str0ce0 15550000007", sheet.toolbar.getTitle().toString());
        assertEquals("Fresh pizza", sheet.subtitleView.getText().toString());
        assertEquals(View.GONE, sheet.toolbar.findViewById(R.id.bk_toolbar_loading).getVisibility());
        assertEquals(View.VISIBLE, sheet.contentView.getVisibility());
        assertEquals("Your order", screenTitle());
        assertEquals("str2654", sheet.toolbar.getNavigationContentDescription().toString());

        fill("Pizza");
        sheet.contentView.findViewById(R.id.extensions_screen_next).performClick();
        assertEquals("Delivery address", screenTitle());
        // The navigation description differs once a screen is pushed; the back test checks that it
        // returns to the first one.
        assertEquals("str25c0", sheet.toolbar.getNavigationContentDescription().toString());
        fill("Main St 1");
        sheet.contentView.findViewById(R.id.extensions_screen_next).performClick();

        // Leaving the last screen asks for confirmation with the flow's own text, and only the
        // positive button sends.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Send your order?", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // The answer reaches the shop over the relay on another thread; flowAnswers' IOException
        // is wrapped because the lambda cannot throw it.
        Relay.await(() -> {
            try {
                return shop.flowAnswers().size() == 1;
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
        // Answers from each visited screen are joined as key=value lines in screen order.
        assertEquals("Dish=Pizza\nStreet=Main St 1", shop.flowAnswers().get(0)[2]);
    }

    @Test
    public void backReturnsToTheKeptScreenAndAnAlternateReplacesIt() {
        fill("Pizza");
        sheet.contentView.findViewById(R.id.extensions_screen_next).performClick();
        // The navigation button has no id here, so every ImageButton in the toolbar is clicked.
        for (int i = 0; i < sheet.toolbar.getChildCount(); i++) {
            if (sheet.toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                sheet.toolbar.getChildAt(i).performClick();
            }
        }
        // The back pop runs on the main looper.
        ShadowLooper.idleMainLooper();
        assertEquals("Your order", screenTitle());
        assertEquals("str2654", sheet.toolbar.getNavigationContentDescription().toString());

        sheet.contentView.findViewById(R.id.extensions_screen_alt).performClick();
        assertEquals("Pick up time", screenTitle());
        // The description is still the first screen's, so the alternate replaced the screen
        // instead of stacking on it, and the earlier answer is kept.
        assertEquals("str2654", sheet.toolbar.getNavigationContentDescription().toString());
        assertTrue(sheet.contentView.findViewById(R.id.extensions_screen_next).isEnabled());
        assertFalse(sheet.viewModel.answers.isEmpty());
    }

    @Test
    public void secondAndThirdNextScreensOpenAndAnUntitledOneTakesTheAppsTitle() {
        // On the order screen, child 4 opens the third listed screen (Notes) and child 3 the
        // second (Pick up time).
        child(4).performClick();
        assertEquals("Notes", screenTitle());
        sheet.getChildFragmentManager().popBackStackImmediate();
        child(3).performClick();
        assertEquals("Pick up time", screenTitle());
        assertEquals("Next step", ((Button) child(2)).getText().toString());
        child(2).performClick();
        assertEquals("Next step", screenTitle());
        sheet.getChildFragmentManager().popBackStackImmediate();
        child(3).performClick();
        assertEquals("Next step", screenTitle());
        // The alternate from Pick up time replaced it instead of stacking on it, so only the Pick
        // up time entry stays on the back stack.
        assertEquals(1, sheet.getChildFragmentManager().getBackStackEntryCount());
    }
}
