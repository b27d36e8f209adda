/*
 * Content of a bloks bottom sheet. Besides the bloks renderer and host it holds its content
 * renderer as a lazy value (injectBkBottomSheet).
 */
package com.syrinex.wabloks.ui.bottomsheet;

import com.syrinex.wabloks.base.BkFragment;
import dagger.Lazy;

public class BkBottomSheetContentFragment extends BkFragment {
    public Lazy contentRenderer;
}
