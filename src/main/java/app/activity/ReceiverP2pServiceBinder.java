/*
 * Binds one receiver-side peer-to-peer transfer service reference at construction and keeps it in
 * a final field.
 */
package app.activity;

import com.syrinex.migration.transfer.service.ReceiverP2pTransferService;

public final class ReceiverP2pServiceBinder {
    public final ReceiverP2pTransferService service;
    public ReceiverP2pServiceBinder(ReceiverP2pTransferService service) {
        this.service = service;
    }
}
