/*
 * Fans a sticker search result out to every registered observer, then has the bottom sheet
 * refresh. The callback receives a pair whose first element is the result. The sheet's
 * stickerObservers registry must be set before this runs, or the call throws.
 */
package app.activity;

import com.syrinex.expressionstray.stickers.SearchFunStickersBottomSheet;

import java.util.Iterator;
import kotlin.Pair;
import kotlin.Unit;

public final class StickerObserversNotifier extends Lambda implements Callback {
    public final SearchFunStickersBottomSheet owner;

    public StickerObserversNotifier(SearchFunStickersBottomSheet sheet) {
        super(1);
        this.owner = sheet;
    }

    @Override
    public Object invoke(Object o) {
        Pair iconPair = (Pair) o;
        SearchFunStickersBottomSheet sheet = this.owner;
        ObserverRegistry observers = sheet.stickerObservers;
        if (observers == null) {
            throw AppUtils.uninitialized("stickerObservers");
        }
        StickerResult first = (StickerResult) iconPair.getFirst();
        Number number = sheet.resultLimit;
        // When no limit is set, the default is 10. For example, a resultLimit of 25 passes 25, and
        // null passes 10.
        Integer integer = number != null ? number.intValue() : 10;
        int i = ((Number) iconPair.getSecond()).intValue();
        Iterator iterator = ObserverIterators.createIterator(observers);
        while (iterator.hasNext()) {
            ((StickerObserver) iterator.next()).onStickerResult(first, integer, i);
        }
        this.owner.onStickersUpdated();
        return Unit.INSTANCE;
    }
}
