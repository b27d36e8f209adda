/*
 * Holds one history sync worker reference, set once in the constructor and never reassigned.
 */
package app.activity;

import com.syrinex.companiondevice.sync.HistorySyncWorker;

public final class HistorySyncWorkerHolder {

    public final HistorySyncWorker worker;

    public HistorySyncWorkerHolder(HistorySyncWorker worker) {
        this.worker = worker;
    }
}
