/* Ends one step of the rolling prompt's crossfade: the outgoing image is hidden, the incoming one becomes the sheet's shown image. */
package app.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.syrinex.expressionstray.stickers.SearchFunStickersBottomSheet;

public final class StickerFadeEndListener extends AnimatorListenerAdapter {
    private final View outgoing;
    private final View incoming;
    private final SearchFunStickersBottomSheet sheet;
    private final int index;

    public StickerFadeEndListener(View outgoing, View incoming, SearchFunStickersBottomSheet sheet, int index) {
        this.outgoing = outgoing;
        this.incoming = incoming;
        this.sheet = sheet;
        this.index = index;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        outgoing.setVisibility(View.INVISIBLE);
        incoming.setVisibility(View.VISIBLE);
        sheet.shownIndex = index;
    }
}
