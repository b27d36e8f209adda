/* Picks a profile photo from a web image search: retry (44), load the tapped result (45). */
package com.syrinex.profile;

import java.util.ArrayList;

import app.activity.BaseActivity2;
import app.activity.WebImageItem;
import app.activity.WebImageLoader;

public class WebImagePicker extends BaseActivity2 {
    public final ArrayList<WebImageItem> images = new ArrayList<>();
    public WebImageLoader loader;
    public Object selected;

    public void onRetryClicked() {
        images.clear();
    }
}
