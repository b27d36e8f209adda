/*
 * Content of a bloks bottom sheet. Besides the bloks renderer and host it holds its content
 * renderer as a lazy value (injectBkBottomSheet).
 */
package com.syrinex.wabloks.ui.bottomsheet;

import app.activity.LazyValue;

import com.syrinex.wabloks.base.BkFragment;

public class BkBottomSheetContentFragment extends BkFragment {
    public LazyValue contentRenderer;
}
