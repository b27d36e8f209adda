/*
 * The alert cards of a channel: observes the alerts screen's view model; each new list reaches
 * the cards by a diff (AlertCardListUpdater) and is kept as seen (AlertFrameworkHolder).
 */
package com.syrinex.framework.alerts.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import com.syrinex.product.newsletterenforcements.alerts.NewsletterAlertsActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrinex.R;

import app.activity.AlertCardListAdapter;
import app.activity.AlertCardListUpdater;
import app.activity.AlertFrameworkHolder;
import app.activity.NewsletterAlertsViewModel;

/**
 * Shows a vertical list of alert cards kept in step with the alerts list of the host activity's
 * view model; the host must be a NewsletterAlertsActivity, or the cast below throws.
 */
public class AlertCardListFragment extends Fragment {
    public AlertCardListAdapter alertsListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setId(R.id.alerts_list);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // A new adapter is made on each view creation, so a recreated view starts from an empty
        // adapter rather than one left from a destroyed view.
        alertsListAdapter = new AlertCardListAdapter();
        list.setAdapter(alertsListAdapter);
        NewsletterAlertsViewModel model = ((NewsletterAlertsActivity) requireActivity()).model;
        AlertCardListUpdater updater = new AlertCardListUpdater(this);
        AlertFrameworkHolder framework = new AlertFrameworkHolder(inflater.getContext());
        // Tied to the view's lifecycle, so the observer is dropped when the view is destroyed and
        // a recreated view does not stack a second one.
        model.alerts.observe(getViewLifecycleOwner(), alerts -> {
            updater.invoke(alerts);
            // Runs after the updater, so what is marked seen is the adapter's items as they stand
            // once that call returns.
            framework.markSeen(alertsListAdapter.items);
        });
        return list;
    }
}
