/*
 * Injecting base of the popular API businesses list:
 * ActivityComponentImpl.injectPopularApiBusinessesFragment sets injected and gives the list its
 * search adapter, from the component that generatedComponent() returns, the host screen's.
 */
package com.syrinex.businessdirectory.view.fragment;

import app.activity.GeneratedComponentManager;

import androidx.fragment.app.Fragment;

public abstract class Hilt_BusinessDirectoryPopularApiBusinessesFragment extends Fragment {
    public boolean injected;

    /**
     * The component that injects this fragment: the host screen's, which all its fragments share.
     */
    public Object generatedComponent() {
        return ((GeneratedComponentManager) requireActivity()).generatedComponent();
    }
}
