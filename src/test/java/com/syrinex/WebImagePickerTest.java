/*
 * Walks from home's settings to the profile screen and checks the photo taken from a web image
 * search and the about screen's edit button. The relay is created inside the test and closed by
 * stop. The first search finds nothing and shows retry. After images are published the retry finds
 * one, and tapping it ends the picker. The test then hands the picker's result back to the profile
 * itself, since Robolectric does not deliver results between activities.
 */
package com.syrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.syrinex.emoji.EmojiEditTextBottomSheetDialogFragment;
import com.syrinex.profile.ProfileInfoActivity;
import com.syrinex.profile.SetAboutInfo;
import com.syrinex.profile.WebImagePicker;
import com.syrinex.settings.Settings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;

/** Profile: the photo from a web image search (retry, pick a result), the about screen's edit button. */
@RunWith(RobolectricTestRunner.class)
public class WebImagePickerTest {
    private Relay relay;

    /**
     * Runs after the test, which is what sets relay.
     */
    @After
    public void stop() {
        relay.close();
    }

    @Test
    public void webSearchIsRetriedAndThePickedResultBecomesThePhoto() throws Exception {
        relay = new Relay();
        relay.startApp();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_settings));
        Settings settings = Relay.next(home, Settings.class);
        settings.findViewById(R.id.settings_profile).performClick();
        ProfileInfoActivity profile = Relay.next(settings, ProfileInfoActivity.class);
        profile.findViewById(R.id.profile_info_web_photo).performClick();
        Intent toPicker = Shadows.shadowOf(profile).getNextStartedActivity();
        WebImagePicker picker = Robolectric.buildActivity(WebImagePicker.class, toPicker).setup().get();
        ((EditText) picker.findViewById(R.id.web_image_picker_query)).setText("cat");
        picker.findViewById(R.id.web_image_picker_search).performClick();
        // Nothing is published yet, so the first search fails and shows retry.
        Relay.await(() -> picker.findViewById(R.id.web_image_picker_retry).getVisibility() == View.VISIBLE);
        relay.server.publishImage("cat-1", new byte[] {1, 2, 3, 4});
        // Only "cat-1" matches the query "cat", so the retry is expected to list one result.
        relay.server.publishImage("dog-1", new byte[] {9});
        picker.findViewById(R.id.web_image_picker_retry).performClick();
        LinearLayout results = picker.findViewById(R.id.web_image_picker_results);
        Relay.await(() -> results.getChildCount() == 1);
        results.getChildAt(0).performClick();
        Relay.await(picker::isFinishing);
        // Passes on the picker's own result code and intent, as the framework would.
        Shadows.shadowOf(profile).receiveResult(toPicker, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        // The photo file holds the 4 bytes published as "cat-1", so the picked image was saved
        // whole.
        assertEquals(4, ProfileInfoActivity.photoFile(profile).length());
        profile.findViewById(R.id.profile_info_about).performClick();
        SetAboutInfo about = Relay.next(profile, SetAboutInfo.class);
        about.findViewById(R.id.set_about_edit).performClick();
        // Runs the fragment transaction that the tap queued, so the editor sheet is in the list
        // below.
        about.getSupportFragmentManager().executePendingTransactions();
        boolean editor = false;
        for (Fragment f : about.getSupportFragmentManager().getFragments()) {
            // Any fragment of the editor's type sets the flag.
            editor |= f instanceof EmojiEditTextBottomSheetDialogFragment;
        }
        assertTrue(editor);
    }
}
