/*
 * Home page of the business API search. The screen component gives it the AB props, feature
 * config, a search state and search helper of its own and the screen's view model factory
 * (injectBusinessApiHome).
 */
package com.syrinex.businessapisearch.view.fragment;

import app.activity.AbProps;
import app.activity.BusinessSearchHelper;
import app.activity.BusinessSearchState;
import app.activity.FeatureConfig;
import app.activity.HomeViewModelFactory;

import androidx.fragment.app.Fragment;

public class BusinessApiHomeFragment extends Fragment {
    public HomeViewModelFactory viewModelFactory;
    public BusinessSearchState businessSearchState;
    public AbProps abProps;
    public BusinessSearchHelper businessSearchHelper;
    public FeatureConfig featureConfig;
}
