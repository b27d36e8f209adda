/*
 * Holds one donor-side peer-to-peer transfer service reference, set once in the constructor and
 * never reassigned.
 */
package app.activity;

import com.syrinex.migration.transfer.service.DonorP2pTransferService;

public final class DonorP2pServiceHolder {
    public final DonorP2pTransferService service;
    public DonorP2pServiceHolder(DonorP2pTransferService service) {
        this.service = service;
    }
}
