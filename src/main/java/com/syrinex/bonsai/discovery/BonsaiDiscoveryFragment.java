/*
 * Discovery list of AI agents. The screen component gives it the presenter, view mode helper, list
 * state, Bonsai manager and an empty optional value (injectBonsaiDiscovery).
 */
package com.syrinex.bonsai.discovery;

import app.activity.BonsaiManager;
import app.activity.ListState;
import app.activity.MessageManager;
import app.activity.UiPresenter;
import app.activity.ViewModeHelper;

import androidx.fragment.app.Fragment;

public class BonsaiDiscoveryFragment extends Fragment {
    public MessageManager messageManager;
    public BonsaiManager bonsaiManager;
    public ListState listState;
    public ViewModeHelper viewModeHelper;
    public UiPresenter uiPresenter;
}
