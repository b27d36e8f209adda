/*
 * List of popular businesses reachable through the business API; its search adapter is set by
 * ActivityComponentImpl.injectPopularApiBusinessesFragment.
 */
package com.syrinex.businessdirectory.view.fragment;

import app.activity.SearchAdapter;

public class BusinessDirectoryPopularApiBusinessesFragment extends Hilt_BusinessDirectoryPopularApiBusinessesFragment {
    public SearchAdapter searchAdapter;
}
