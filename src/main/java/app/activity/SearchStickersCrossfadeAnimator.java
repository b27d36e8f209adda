/*
 * Crossfades between two sticker images when a search event arrives while the view model's search
 * state is loading. In any other state the event is ignored. The code selects the target tab,
 * then, all at once, fades the outgoing image and the fading view out and fades the incoming image
 * and the selected tab view in. A StickerFadeEndListener receives both images, the sheet and the
 * target index for handling after the animation.
 */
package app.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import com.syrinex.WaNetworkResourceImageView;
import com.syrinex.expressionstray.stickers.SearchFunStickersBottomSheet;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SearchStickersCrossfadeAnimator extends Lambda implements Callback {
    public final SearchFunStickersBottomSheet owner;

    public SearchStickersCrossfadeAnimator(SearchFunStickersBottomSheet sheet) {
        super(1);
        this.owner = sheet;
    }

    @Override
    public Object invoke(Object o) {
        StickerSearchEvent event = (StickerSearchEvent) o;
        if (Intrinsics.areEqual(BottomSheetUtils.getViewModel(this.owner).searchState.getState(), StickerSearchLoadingState.INSTANCE)) {
            SearchFunStickersBottomSheet sheet = this.owner;
            Intrinsics.checkNotNull(event);
            int i = event.fromIndex;
            int i1 = event.toIndex;
            int i2 = event.targetIndex;
            sheet.setTabSelected(sheet.selectedTabView, i2);
            Map map = sheet.viewMap;
            // Both images are looked up in the sheet's viewMap by the event's fromIndex and
            // toIndex through ErrorFactory.getValue.
            WaNetworkResourceImageView view = (WaNetworkResourceImageView) ErrorFactory.getValue(map, i);
            WaNetworkResourceImageView view1 = (WaNetworkResourceImageView) ErrorFactory.getValue(map, i1);
            ValueAnimator animator = SearchFunStickersBottomSheet.createFadeAnimator(view, 1.0F, 0.0F);
            ValueAnimator animator1 = SearchFunStickersBottomSheet.createFadeAnimator(sheet.fadingView, 1.0F, 0.0F);
            ValueAnimator animator2 = SearchFunStickersBottomSheet.createFadeAnimator(view1, 0.0F, 1.0F);
            ValueAnimator animator3 = SearchFunStickersBottomSheet.createFadeAnimator(sheet.selectedTabView, 0.0F, 1.0F);
            AnimatorSet set = AnimatorFactory.createAnimatorSet();
            Animator[] animators = new Animator[4];
            // The array holds all four animators; slot 3 is assigned directly after fillAnimators
            // fills the others.
            GroupUtils.fillAnimators(animator, animator1, animator2, animators);
            animators[3] = animator3;
            set.playTogether(animators);
            set.addListener(new StickerFadeEndListener(view, view1, this.owner, i2));
            set.start();
        }
        return Unit.INSTANCE;
    }
}
