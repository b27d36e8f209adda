/* The context a payment row formats its texts with. */
package app.activity;

import android.content.Context;

public class PaymentResources {
    public final Context context;

    public PaymentResources(Context context) {
        this.context = context;
    }

    public static Context contextOf(PaymentResources resources) {
        return resources.context;
    }
}
