/*
 * Browse page of the business API search. The screen component gives it a search helper and search
 * state of its own, the screen's view model factory and the app's data source and adapter config
 * (injectBusinessApiBrowse).
 */
package com.syrinex.businessapisearch.view.fragment;

import app.activity.BrowseAdapterConfig;
import app.activity.BrowseDataSource;
import app.activity.BrowseViewModelFactory;
import app.activity.BusinessSearchHelper;
import app.activity.BusinessSearchState;

import androidx.fragment.app.Fragment;

public class BusinessApiBrowseFragment extends Fragment {
    public BrowseViewModelFactory viewModelFactory;
    public BrowseAdapterConfig browseAdapterConfig;
    public BusinessSearchState businessSearchState;
    public BrowseDataSource browseDataSource;
    public BusinessSearchHelper businessSearchHelper;
}
