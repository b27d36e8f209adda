/*
 * The companion's history sync job; HistorySyncWorkerHolder holds it.
 */
package com.syrinex.companiondevice.sync;

public class HistorySyncWorker {
}
