/*
 * The sticker tray's view model: while the packs load from the device (StickerStore, off the main
 * thread) stickers holds the loading placeholders (StickerExpressionsLoadingItems); then packs
 * holds the packs.
 */
package com.syrinex.expressionstray.stickers;

import androidx.lifecycle.MutableLiveData;

import app.activity.AbProps;
import app.activity.StickerExpressionsLoadingItems;
import app.activity.StickerPack;
import app.activity.StickerResult;
import app.activity.StickerStore;
import app.activity.ViewModelBase;

import java.util.List;
import java.util.concurrent.Executor;

public class StickerExpressionsViewModel extends ViewModelBase {
    public final ExperimentsHolder experimentsHolder;
    public final MutableLiveData<List<StickerResult>> loadingItems = new MutableLiveData<>();
    public final MutableLiveData<List<StickerPack>> packs = new MutableLiveData<>();

    public StickerExpressionsViewModel(AbProps props) {
        this.experimentsHolder = new ExperimentsHolder(props);
    }

    /** Shows the placeholders, then the packs once store has read them on executor. */
    public void load(StickerStore store, Executor executor) {
        loadingItems.setValue((List<StickerResult>) new StickerExpressionsLoadingItems(this).invoke());
        executor.execute(() -> packs.postValue(store.getPacks()));
    }

    /** The experiment props the tray reads. */
    public static final class ExperimentsHolder {
        public final AbProps props;

        public ExperimentsHolder(AbProps props) {
            this.props = props;
        }
    }
}
