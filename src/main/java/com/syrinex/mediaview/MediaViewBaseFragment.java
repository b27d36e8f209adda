/*
 * Base of the media viewer's fragment: whether the viewer's controls are shown to the user
 * (visibleToUser) and whether a page added the reply box to its footer (footerAdded).
 */
package com.syrinex.mediaview;

import androidx.fragment.app.Fragment;

public abstract class MediaViewBaseFragment extends Fragment {
    public boolean visibleToUser = true;
    public boolean footerAdded;
}
