/*
 * Opens message links, going through a warning or confirmation dialog when needed. It also decides
 * from a message's media file state whether its link preview can be skipped.
 */
package app.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.syrinex.SuspiciousLinkWarningDialogFragment;
import com.syrinex.status.playback.fragment.OpenLinkConfirmationDialogFragment;
import com.syrinex.status.playback.fragment.OpenLinkDialogFragment;

import java.util.Set;

public class LinkOpener {
    /**
     * Open link with suspicious link check and warnings.
     */
    public static void openLink(Context context, LinkHandler linkHandler, LinkListener linkListener, String str, String str2, Set set, boolean z, boolean z2) {
        OpenLinkDialogFragment dialogFragment;
        // A non-null set always leads to the suspicious link warning. With no set, the link opens
        // directly unless z is true and z2 is false; that case shows a confirmation dialog
        // carrying the url and message key id.
        if (set == null) {
            if (!z || z2) {
                linkHandler.openUri(context, Uri.parse(str), null, 0, 1);
                return;
            }
            OpenLinkDialogFragment openLinkConfirmationDialogFragment = new OpenLinkConfirmationDialogFragment();
            Bundle bundle = ArrayUtils.newBundle();
            bundle.putString("url", str);
            bundle.putString("message_key_id", str2);
            openLinkConfirmationDialogFragment.setArguments(bundle);
            dialogFragment = openLinkConfirmationDialogFragment;
        } else {
            dialogFragment = SuspiciousLinkWarningDialogFragment.create(str, str2, set);
        }
        // Whichever dialog was chosen gets the listener before it is shown through the context's
        // host.
        dialogFragment.listener = linkListener;
        AnimatorConfig.getHost(context).showFragmentDialog(dialogFragment);
    }

    /**
     * Returns true unless the message is media whose file is not yet usable.
     */
    public static boolean shouldSkipLinkPreview(AbProps abProps, MediaLookup mediaLookup, MessageData messageData) {
        // Non-media messages return true at once. So do own messages, unless they are animated
        // GIFs.
        if (!(messageData instanceof MediaItem) || (((MessageInfo) messageData.key).fromMe && !((messageData instanceof GifMediaItem) && GifUtils.isAnimated((MediaHolder) messageData)))) {
            return true;
        }
        MediaItem mediaItem = (MediaItem) messageData;
        MediaFileInfo mediaFile = MediaItem.getMediaFile(mediaItem);
        MediaRecord query = mediaLookup.find(mediaFile);
        String stringify = abProps != null ? abProps.getString(2917) : null;
        // A type 3 message returns true when its file is available, it has a stored record with a
        // payload, and prop 2917 is not blank. Otherwise a playable video returns true, and a file
        // that is not downloaded, is in state 1 or has no File returns false.
        if (messageData.mediaType != 3 || !mediaFile.available || query == null || query.payload == null || TextChecks.isBlank(stringify)) {
            if (messageData instanceof VideoMediaItem) {
                if (MediaChecks.isPlayable(mediaItem)) {
                    return true;
                }
            }
            if (!mediaFile.downloaded || mediaFile.state == 1 || mediaFile.file == null) {
                return false;
            }
        }
        return true;
    }
}
