/*
 * The media viewer's page for one media item.
 */
package com.syrinex.mediaview;

import androidx.fragment.app.Fragment;

public class MediaViewFragment extends Fragment {
}
