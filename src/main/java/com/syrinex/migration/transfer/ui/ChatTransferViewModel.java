/*
 * The chat transfer screen's state; ChatTransferViewModelHolder holds it.
 */
package com.syrinex.migration.transfer.ui;

public class ChatTransferViewModel extends androidx.lifecycle.ViewModel {
}
