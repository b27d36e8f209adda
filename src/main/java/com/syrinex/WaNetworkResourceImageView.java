/* An image view whose picture comes over the network (here: one of the rolling prompt's images). */
package com.syrinex;

import android.content.Context;
import android.widget.ImageView;

public class WaNetworkResourceImageView extends ImageView {
    public WaNetworkResourceImageView(Context context) {
        super(context);
    }
}
