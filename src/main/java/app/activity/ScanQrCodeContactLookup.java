/*
 * Looks up the contact for the chat item that the scan QR code activity holds lazily, using the
 * activity's contactManager.
 */
package app.activity;

import com.syrinex.identity.ScanQrCodeActivity;

public final class ScanQrCodeContactLookup extends Lambda implements Function0 {
    public final ScanQrCodeActivity activity;

    public ScanQrCodeContactLookup(ScanQrCodeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ScanQrCodeActivity activity = this.activity;
        BotStore contactManager = activity.contactManager;
        // Fails with the field name if contactManager was not injected; the lazy chat item is not
        // forced in that case.
        if (contactManager == null) {
            throw AppUtils.uninitializedError("contactManager");
        }
        ChatItem chatItem = (ChatItem) activity.chatItemLazy.getValue();
        return contactManager.getContact(chatItem);
    }
}
