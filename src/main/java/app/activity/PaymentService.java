/*
 * The user's payment service, a stand-in for the billing service: its payment type follows the
 * user's country (UPI for +91, Pix for +55, none elsewhere), and the status of a chat's payment is
 * asked of the relay's billing stand-in, which never has anything paid.
 */
package app.activity;

import android.content.SharedPreferences;

import java.io.IOException;

public class PaymentService {
    public static final int NONE = 0, UPI = 1, PIX = 2;

    public final SharedPreferences prefs;
    public final ProtocolClient client;

    public PaymentService(SharedPreferences prefs, ProtocolClient client) {
        this.prefs = prefs;
        this.client = client;
    }

    public int getPaymentType() {
        String me = prefs.getString(ReactionsCache.PREF_ME, "");
        return me.startsWith("91") ? UPI : me.startsWith("55") ? PIX : NONE;
    }

    /** The billing stand-in's status of what the user owes the business: "unpaid". */
    public String paymentStatus(ChatItem business) throws IOException {
        return client.billingStatus(prefs.getString(ReactionsCache.PREF_ME, null), business.getRawString());
    }
}
