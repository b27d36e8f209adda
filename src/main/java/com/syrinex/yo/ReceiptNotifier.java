/*
 * Run on the main thread when a held group read receipt is let through (yo.BlueTi): the entry
 * that let it through is used up, so it is removed from the store.
 */
package com.syrinex.yo;

public final class ReceiptNotifier implements Runnable {
    public final long id;

    public ReceiptNotifier(long id) {
        this.id = id;
    }

    @Override
    public void run() {
        HiddenMessageStore store = yo.hiddenMessageStore;
        if (store != null) {
            store.delete(id);
        }
    }
}
