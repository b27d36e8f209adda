/*
 * The receiving side of a device-to-device chat transfer (needs a P2P link); ReceiverP2pService* hold it.
 */
package com.syrinex.migration.transfer.service;

public class ReceiverP2pTransferService {
}
