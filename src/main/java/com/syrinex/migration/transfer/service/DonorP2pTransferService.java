/*
 * The sending side of a device-to-device chat transfer (needs a P2P link); DonorP2pServiceHolder holds it.
 */
package com.syrinex.migration.transfer.service;

public class DonorP2pTransferService {
}
