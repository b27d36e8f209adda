/*
 * Holds one receiver-side peer-to-peer transfer service reference, set once in the constructor and
 * never reassigned.
 */
package app.activity;

import com.syrinex.migration.transfer.service.ReceiverP2pTransferService;

public final class ReceiverP2pServiceHolder {
    public final ReceiverP2pTransferService service;
    public ReceiverP2pServiceHolder(ReceiverP2pTransferService service) {
        this.service = service;
    }
}
