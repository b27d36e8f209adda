/*
 * Injecting base of the common bloks screen: ActivityComponentImpl.injectCommonBloksScreenFragment
 * sets injected and fills the bloks renderer and host from the component that generatedComponent()
 * returns, the host screen's.
 */
package com.syrinex.authgraphql.ui;

import app.activity.GeneratedComponentManager;

import com.syrinex.wabloks.base.BkFragment;

public abstract class Hilt_CommonBloksScreenFragment extends BkFragment {
    public boolean injected;

    /**
     * The component that injects this fragment: the host screen's, which all its fragments share.
     */
    public Object generatedComponent() {
        return ((GeneratedComponentManager) requireActivity()).generatedComponent();
    }
}
