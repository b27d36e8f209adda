package app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.syrinex.DeviceProcess;
import com.syrinex.HomeActivity;
import com.syrinex.R;
import com.syrinex.SuspiciousLinkWarningDialogFragment;
import com.syrinex.status.playback.fragment.OpenLinkConfirmationDialogFragment;
import com.syrinex.status.playback.fragment.OpenLinkDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LinksTest {
    private final List<String> opened = new ArrayList<>();

    private static void assertBrowserOpened(HomeActivity home, String url) {
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(url), intent.getData());
    }

    /** Opens url through LinkOpener; a dialog it shows is returned after its open button is pressed. */
    private OpenLinkDialogFragment openThroughDialog(HomeActivity home, String url, boolean confirm) {
        LinkOpener.openLink(home, new LinkHandler(), opened::add, url, "key1", confirm ? null : Collections.singleton("\u0430"), confirm, false);
        ShadowLooper.idleMainLooper();
        List<Fragment> fragments = home.getSupportFragmentManager().getFragments();
        OpenLinkDialogFragment dialog = (OpenLinkDialogFragment) fragments.get(fragments.size() - 1);
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void plainAndConfirmedLinksOpenTheBrowser() throws Exception {
        HomeActivity home = (HomeActivity) DeviceProcess.launch().get();
        LinkOpener.openLink(home, new LinkHandler(), null, "https://example.org/a", "key1", null, false, false);
        assertBrowserOpened(home, "https://example.org/a");

        OpenLinkDialogFragment dialog = openThroughDialog(home, "https://example.org/b", true);
        assertTrue(dialog instanceof OpenLinkConfirmationDialogFragment);
        assertBrowserOpened(home, "https://example.org/b");
        assertEquals(Collections.singletonList("https://example.org/b"), opened);
    }

    @Test
    public void suspiciousLinkShowsTheWarningFirst() throws Exception {
        HomeActivity home = (HomeActivity) DeviceProcess.launch().get();
        OpenLinkDialogFragment dialog = openThroughDialog(home, "https://\u0430pple.com", false);
        assertTrue(dialog instanceof SuspiciousLinkWarningDialogFragment);
        assertEquals("key1", dialog.requireArguments().getString("message_key_id"));
        assertBrowserOpened(home, "https://\u0430pple.com");
    }

    @Test
    public void linkPreviewIsSkippedOnlyWhenTheMediaIsUsable() throws Exception {
        DeviceProcess.start();
        MediaLookup noRecords = file -> null;
        assertTrue(LinkOpener.shouldSkipLinkPreview(null, noRecords, new MessageData()));
        VideoMediaItem video = new VideoMediaItem();
        video.key = new MessageInfo(null, false, "m1");
        assertFalse(LinkOpener.shouldSkipLinkPreview(null, noRecords, video));
        video.mediaFile.downloaded = true;
        video.mediaFile.file = File.createTempFile("video", ".mp4");
        assertTrue(LinkOpener.shouldSkipLinkPreview(null, noRecords, video));
    }

    @Test
    public void deepLinkIsCopiedAndOfferedInASnackbar() throws Exception {
        HomeActivity home = (HomeActivity) DeviceProcess.launch().get();
        DeepLinkCopier.copyDeepLink(home.getGlobalUI(), home.getSystemServices(), "https://example.org/c");
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.org/c", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("str113e", ShadowToast.getTextOfLatestToast());

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/c"));
        Snackbar snackbar = DeepLinkSnackbar.makeDeepLinkSnackbar(home, link, home.findViewById(android.R.id.content), 7);
        View action = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("str21b0", ((android.widget.TextView) action).getText().toString());
        action.performClick();
        assertEquals(7, shadowOf(home).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void onlyLinksWithAHostAreValid() {
        assertTrue(DeepLinkSnackbar.isValidLink("https://example.org/c"));
        assertFalse(DeepLinkSnackbar.isValidLink("example"));
        assertFalse(DeepLinkSnackbar.isValidLink(""));
    }
}
