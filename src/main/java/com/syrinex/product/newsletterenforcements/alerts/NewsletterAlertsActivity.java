/*
 * A channel's alerts (channel id in the "jid" extra): the alert cards (AlertCardListFragment) of
 * the view model its factory makes (NewsletterAlertsViewModelInitializer); asked of the server on
 * each resume.
 */
package com.syrinex.product.newsletterenforcements.alerts;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import com.syrinex.R;
import com.syrinex.framework.alerts.ui.AlertCardListFragment;

import app.activity.ChannelScreen;
import app.activity.NewsletterAlertsViewModel;
import app.activity.NewsletterAlertsViewModelFactory;
import app.activity.NewsletterAlertsViewModelInitializer;

public class NewsletterAlertsActivity extends ChannelScreen {
    public NewsletterAlertsViewModelFactory viewModelFactory;
    public NewsletterAlertsViewModel model;

    @Override
    public void onCreate(Bundle bundle) {
        viewModelFactory = new NewsletterAlertsViewModelFactory(store());
        model = new ViewModelProvider(this, (ViewModelProvider.Factory) new NewsletterAlertsViewModelInitializer(this).invoke()).get(NewsletterAlertsViewModel.class);
        super.onCreate(bundle);
        FrameLayout page = new FrameLayout(this);
        page.setId(R.id.alerts_page);
        setContentView(page);
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.alerts_page, new AlertCardListFragment()).commitNow();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        model.load();
    }
}
