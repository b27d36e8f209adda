/*
 * Robolectric tests of the chat's sticker tray and the fun-sticker search sheet, against one relay
 * peer whose chat is already on the home list. openChat opens the top chat and shows the emoji
 * tray, and openSearch waits for the search sheet fragment. sentSticker then checks that a picked
 * sticker shows as a picture in the chat and reaches the peer as media. Native graphics mode is on
 * because the tests measure and lay out grids and read back an image's pixels.
 */
package com.syrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import org.robolectric.shadows.ShadowLooper;

import app.activity.StickerPagerAdapter;
import com.syrinex.avatar.home.AvatarHomeActivity;
import com.syrinex.expressionstray.stickers.StickerExpressionsViewModel;
import app.activity.GeneratedComponentManager;
import app.activity.ImageConversationRow;
import app.activity.SingletonHolder;
import com.syrinex.expressionstray.stickers.SearchFunStickersBottomSheet;
import relay.RelayPeer;

/** The sticker tray and the fun-sticker search in a chat, with the other user played through the relay stand-in. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class StickersTest {
    private Relay relay;
    private HomeActivity home;
    private RelayPeer alice;
    /**
     * Kept so tests can change ab_props preferences before opening a chat.
     */
    private android.app.Application app;

    @Before
    public void startHome() throws Exception {
        relay = new Relay();
        app = relay.startApp();
        // The flag is committed before the home activity is built, so that screen and every chat
        // opened later see it set.
        app.getSharedPreferences("ab_props", 0).edit().putBoolean("flag_5339", true).commit();
        alice = relay.peer("15550000002");
        alice.send(Relay.ME, "Hi");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ListView chats = home.findViewById(android.R.id.list);
        // The tests all begin with exactly the one chat from the peer listed.
        Relay.await(() -> chats.getAdapter().getCount() == 1);
    }

    @After
    public void stopRelay() {
        relay.close();
    }

    /**
     * Opens whichever chat is at row 0 of the home list, builds the chat from the intent that
     * click started, then opens the emoji picker.
     */
    private ConversationActivity openChat() {
        ListView chats = home.findViewById(android.R.id.list);
        chats.getAdapter().getView(0, null, chats).performClick();
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        chat.findViewById(R.id.emoji_picker_btn).performClick();
        return chat;
    }

    /**
     * The sheet appears asynchronously under the fragment tag fun_stickers; this waits for it
     * before casting.
     */
    private SearchFunStickersBottomSheet openSearch(ConversationActivity chat) throws Exception {
        chat.findViewById(R.id.sticker_search).performClick();
        Relay.await(() -> chat.getSupportFragmentManager().findFragmentByTag("fun_stickers") != null);
        return (SearchFunStickersBottomSheet) chat.getSupportFragmentManager().findFragmentByTag("fun_stickers");
    }

    /**
     * Setting the text alone does not search; the IME search action starts the request.
     */
    private static void search(SearchFunStickersBottomSheet sheet, String prompt) {
        sheet.searchEditText.setText(prompt);
        sheet.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void funStickerSearchFillsTheGridAndATapSendsTheSticker() throws Exception {
        ConversationActivity chat = openChat();
        SearchFunStickersBottomSheet sheet = openSearch(chat);
        search(sheet, "happy cat");
        RecyclerView grid = sheet.resultsView;
        // The search fills the grid with four results.
        Relay.await(() -> grid.getAdapter().getItemCount() == 4);
        assertEquals(View.VISIBLE, grid.getVisibility());
        // Without a measure and layout pass the grid creates no child views, and getChildAt(1)
        // would be null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        // Picks the result at position 1, which the expected colour below depends on.
        grid.getChildAt(1).performClick();
        // Alice gets the picked sticker's image: the stand-in's plain colour of its result.
        java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(alice.download(sentSticker(chat)[4])));
        // The expected colour comes from the prompt joined with the position, "happy cat1". Its
        // hash keeps only the low 24 RGB bits, and alpha is masked off on both sides.
        assertEquals(("happy cat" + 1).hashCode() & 0xffffff, image.getRGB(0, 0) & 0xffffff);
    }

    /** Waits until the chat shows the sticker sent as a picture and Alice received it; gives her media line. */
    private String[] sentSticker(ConversationActivity chat) throws Exception {
        // Two rows: the peer's greeting and the sent sticker.
        ListView messages = chat.findViewById(android.R.id.list);
        Relay.await(() -> messages.getAdapter().getCount() == 2);
        // The sticker row is an image row that has already decoded its picture into a bitmap.
        assertTrue(((ImageConversationRow) messages.getAdapter().getView(1, null, messages)).imageView.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        Relay.await(() -> {
            try {
                // receive throws IOException, which the await condition cannot throw, so it is
                // rethrown unchecked.
                alice.receive();
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            return !alice.media.isEmpty();
        });
        // Field 5 of the media line must be 20; field 4 is the key the peer downloads the image
        // with.
        assertEquals("20", alice.media.get(0)[5]);
        return alice.media.get(0);
    }

    @Test
    public void aFailedSearchShowsTheErrorAndRetrySearchesAgainAndOnlyThatChatKeepsItsResults() throws Exception {
        // The relay fails the next sticker search only, so a retry can succeed.
        relay.server.failStickerSearches(1);
        ConversationActivity chat = openChat();
        SearchFunStickersBottomSheet sheet = openSearch(chat);
        // A blank prompt starts no search: no progress shows, and the one planned failure is left
        // for the next search.
        search(sheet, "  ");
        assertEquals(View.GONE, sheet.progressView.getVisibility());
        search(sheet, "dog");
        Relay.await(() -> sheet.retryButton.getVisibility() == View.VISIBLE);
        // A failed search shows the prompt in the error text and a retry button, with an empty
        // grid.
        assertEquals("No stickers for \"dog\"", sheet.errorView.getText().toString());
        assertEquals(0, sheet.results.getItemCount());
        sheet.retryButton.performClick();
        Relay.await(() -> sheet.results.getItemCount() == 4);
        assertEquals(View.GONE, sheet.retryButton.getVisibility());

        // Reopening the sheet in the same chat brings back the last prompt's four results without
        // a new search.
        sheet.dismiss();
        SearchFunStickersBottomSheet again = openSearch(chat);
        Relay.await(() -> again.results.getItemCount() == 4);
        assertEquals("dog", again.results.stickers.get(0).name);

        // A second peer's message adds a second chat to the list; openChat then opens row 0 of the
        // updated list.
        relay.peer("15550000003").send(Relay.ME, "Hi from Bob");
        ListView chats = home.findViewById(android.R.id.list);
        Relay.await(() -> chats.getAdapter().getCount() == 2);
        SearchFunStickersBottomSheet otherChat = openSearch(openChat());
        ShadowLooper.idleMainLooper();
        // The chat opened from the updated list starts with no results, so results are kept per
        // chat.
        assertEquals(0, otherChat.results.getItemCount());
    }

    @Test
    public void stickerTrayShowsPlaceholdersThenTheStoredPacksAndATapSendsTheSticker() throws Exception {
        // Set to 3, and the view model then holds three loading placeholders.
        app.getSharedPreferences("ab_props", 0).edit().putInt("config_5422", 3).commit();
        ConversationActivity chat = openChat();
        // A ViewModelProvider built on the chat returns the view model already stored for that
        // owner and class, so this reads the tray's own state.
        StickerExpressionsViewModel model = new ViewModelProvider(chat, new ViewModelProvider.NewInstanceFactory()).get(StickerExpressionsViewModel.class);
        assertEquals(3, model.loadingItems.getValue().size());
        // Each placeholder carries the hash loading-hash.
        assertEquals("loading-hash", model.loadingItems.getValue().get(2).hash);
        ViewPager pager = chat.findViewById(R.id.sticker_pager);
        StickerPagerAdapter pages = (StickerPagerAdapter) pager.getAdapter();
        // Once the stored packs load, the pager has two pages.
        Relay.await(() -> pages.getCount() == 2);
        // Exact 1000-pixel specs lay out the pager and then the first section's grid, so the grid
        // has child views to click.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1000, 1000);
        RecyclerView grid = pages.sections.get(0).recyclerView;
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1000, 1000);
        // The first stored pack holds eight stickers.
        assertEquals(8, grid.getAdapter().getItemCount());
        grid.getChildAt(0).performClick();
        // A tap in the tray sends the sticker the same way a search result does.
        sentSticker(chat);
    }

    @Test
    public void avatarUpsellOpensTheAvatarScreenAndOnceDismissedStaysHidden() throws Exception {
        ConversationActivity chat = openChat();
        // The avatar upsell appears in the tray after the chat opens.
        Relay.await(() -> chat.findViewById(R.id.sticker_upsell).getVisibility() == View.VISIBLE);
        chat.findViewById(R.id.avatar_upsell_create).performClick();
        android.content.Intent avatar = Shadows.shadowOf(chat).getNextStartedActivity();
        assertEquals(AvatarHomeActivity.class.getName(), avatar.getComponent().getClassName());
        // Building the avatar screen from the intent checks that it starts.
        Robolectric.buildActivity(AvatarHomeActivity.class, avatar).setup();
        chat.findViewById(R.id.avatar_upsell_dismiss).performClick();
        assertEquals(View.GONE, chat.findViewById(R.id.sticker_upsell).getVisibility());

        // The dismissal must last: a chat opened later keeps the upsell hidden.
        ConversationActivity again = openChat();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, again.findViewById(R.id.sticker_upsell).getVisibility());
    }
}
