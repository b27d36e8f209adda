/*
 * Builds the placeholder sticker list shown while stickers load. Every item is a fresh
 * StickerResult carrying the same fixed hash "loading-hash".
 */
package app.activity;

import com.syrinex.expressionstray.stickers.StickerExpressionsViewModel;

import java.util.AbstractCollection;

public final class StickerExpressionsLoadingItems extends Lambda implements Function0 {
    public final StickerExpressionsViewModel viewModel;

    public StickerExpressionsLoadingItems(StickerExpressionsViewModel model) {
        super(0);
        this.viewModel = model;
    }

    @Override
    public Object invoke() {
        AbstractCollection list = BoxingUtils.newArrayList();
        StickerExpressionsViewModel model = viewModel;
        // The number of placeholders comes from the experiment properties under LOADING_COUNT_KEY.
        // With a count of 0 or less the loop adds nothing and an empty list is returned.
        int count = model.experimentsHolder.props.getInt(ExperimentKeys.LOADING_COUNT_KEY, 5422);
        // Placeholder items shown while stickers load
        for (int i = 0; i < count; i++) {
            StickerResult item = new StickerResult();
            item.hash = "loading-hash";
            list.add(item);
        }
        return list;
    }
}
