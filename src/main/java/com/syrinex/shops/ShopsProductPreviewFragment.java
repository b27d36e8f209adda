/*
 * Bloks screen that previews a shop's product. Besides the bloks renderer and host it gets the
 * shops config, a screen helper and the preview loader (injectShopsPreview).
 */
package com.syrinex.shops;

import app.activity.ProductPreviewLoader;
import app.activity.ScreenHelper;
import app.activity.ShopsConfig;

import com.syrinex.wabloks.base.BkFragment;

public class ShopsProductPreviewFragment extends BkFragment {
    public ScreenHelper screenHelper;
    public ProductPreviewLoader productPreviewLoader;
    public ShopsConfig shopsConfig;
}
