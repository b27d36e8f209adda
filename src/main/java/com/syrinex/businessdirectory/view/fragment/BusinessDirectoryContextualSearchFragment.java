/*
 * Contextual search page of the business directory, filled like the home page without its dialog
 * manager, preferences or UX tracker (injectBusinessDirectoryContextualSearch).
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
import app.activity.FeatureConfig;

import androidx.fragment.app.Fragment;

import com.syrinex.businessdirectory.util.LocationUpdateListener;

/**
 * Every field is public and starts null: the class has no constructor or code of its own that sets
 * or reads them, so whatever uses a field must run after the fields are filled.
 */
public class BusinessDirectoryContextualSearchFragment extends Fragment {
    /**
     * The listener and callback factories are the screen's own, so callbacks built from them
     * belong to the hosting screen, not to this page.
     */
    public DirectoryListenerFactory listenerFactory;
    public DirectoryCallbackFactory callbackFactory;
    public DirectoryCounter directoryCounter;
    public DirectoryCache directoryCache;
    public DirectoryBuffer directoryBuffer;
    /**
     * This is the one field typed from the directory's util package rather than app.activity; the
     * page gets its own instance.
     */
    public LocationUpdateListener locationUpdateListener;
    public DirectorySettings directorySettings;
    public ContextualHelpManager contextualHelpManager;
    public DirectoryHelper directoryHelper;
    public FeatureConfig featureConfig;
}
