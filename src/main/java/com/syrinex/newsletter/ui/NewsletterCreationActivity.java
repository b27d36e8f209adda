/*
 * The screen that creates a newsletter (channel), opened by NewsletterCreationLauncher. It injects
 * itself like every InjectableActivity (NewsletterCreationActivityBase) and for now shows an
 * empty page: the creation form and the channel server are not part of the app yet.
 */
package com.syrinex.newsletter.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import app.activity.NewsletterCreationActivityBase;
import app.activity.NewsletterCreationHelper;
import app.activity.StateHolder;

public class NewsletterCreationActivity extends NewsletterCreationActivityBase {
    public StateHolder transientState;
    public NewsletterCreationHelper creationHelper;

    public NewsletterCreationActivity() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(new FrameLayout(this));
    }
}
