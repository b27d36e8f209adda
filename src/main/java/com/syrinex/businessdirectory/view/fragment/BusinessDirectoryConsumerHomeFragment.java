/*
 * Home page of the business directory. The screen component gives it the directory values, a
 * location listener of its own and the screen's listener and callback factories
 * (injectBusinessDirectoryConsumerHome); the location itself comes from a stand-in.
 */
package com.syrinex.businessdirectory.view.fragment;

import app.activity.ContextualHelpManager;
import app.activity.DialogManager;
import app.activity.DirectoryBuffer;
import app.activity.DirectoryCache;
import app.activity.DirectoryCallbackFactory;
import app.activity.DirectoryCounter;
import app.activity.DirectoryHelper;
import app.activity.DirectoryListenerFactory;
import app.activity.DirectoryPreferences;
import app.activity.DirectorySettings;
import app.activity.DirectoryUxTracker;
import app.activity.FeatureConfig;

import androidx.fragment.app.Fragment;

import com.syrinex.businessdirectory.util.LocationUpdateListener;

public class BusinessDirectoryConsumerHomeFragment extends Fragment {
    public DialogManager dialogManager;
    public DirectoryListenerFactory listenerFactory;
    public DirectoryCallbackFactory callbackFactory;
    public DirectoryCounter directoryCounter;
    public DirectoryCache directoryCache;
    public DirectoryBuffer directoryBuffer;
    public DirectoryPreferences directoryPreferences;
    public DirectoryUxTracker uxTracker;
    public LocationUpdateListener locationUpdateListener;
    public DirectorySettings directorySettings;
    public ContextualHelpManager contextualHelpManager;
    public DirectoryHelper directoryHelper;
    public FeatureConfig featureConfig;
}
