/*
 * A no-argument callback that calls closeAlbum on the captured MediaAlbumActivity and returns the
 * Unit singleton.
 */
package app.activity;

import com.syrinex.conversation.conversationrow.album.MediaAlbumActivity;
import kotlin.Unit;

public final class MediaAlbumCloseAction extends Lambda implements Function0 {
    public final MediaAlbumActivity activity;

    public MediaAlbumCloseAction(MediaAlbumActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        this.activity.closeAlbum();
        return Unit.INSTANCE;
    }
}
