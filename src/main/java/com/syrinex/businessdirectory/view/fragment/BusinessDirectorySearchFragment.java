/*
 * Search page of the business directory. Besides the directory values it gets a search tracker,
 * blacklist, search settings and the locale (injectBusinessDirectorySearch).
 */
package com.syrinex.businessdirectory.view.fragment;

import app.activity.ContextualHelpManager;
import app.activity.DirectoryBuffer;
import app.activity.DirectoryCache;
import app.activity.DirectoryCallbackFactory;
import app.activity.DirectoryCounter;
import app.activity.DirectoryHelper;
import app.activity.DirectoryListenerFactory;
import app.activity.DirectorySettings;
import app.activity.LocaleHelper;
import app.activity.SearchBlacklist;
import app.activity.SearchSettings;
import app.activity.SearchTracker;

import androidx.fragment.app.Fragment;

import com.syrinex.businessdirectory.util.LocationUpdateListener;

/**
 * Unlike the home page, it has no dialog manager, preferences, UX tracker or feature config, so
 * code copied from the home page that touches those fields will not compile here.
 */
public class BusinessDirectorySearchFragment extends Fragment {
    public DirectoryListenerFactory listenerFactory;
    public DirectoryCallbackFactory callbackFactory;
    /**
     * The search tracker, blacklist, search settings and locale helper are the four fields only
     * this page has; like the rest, they stay null until assigned from outside, since nothing in
     * the class sets them.
     */
    public SearchTracker searchTracker;
    public DirectoryCounter directoryCounter;
    public DirectoryCache directoryCache;
    public SearchBlacklist searchBlacklist;
    public DirectoryBuffer directoryBuffer;
    public LocationUpdateListener locationUpdateListener;
    public DirectorySettings directorySettings;
    public ContextualHelpManager contextualHelpManager;
    public SearchSettings searchSettings;
    /**
     * Held beside the search settings; this class itself never reads it, so its use lies with
     * whoever reads the fields.
     */
    public LocaleHelper localeHelper;
    public DirectoryHelper directoryHelper;
}
