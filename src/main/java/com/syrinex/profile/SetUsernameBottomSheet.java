/* The username sheet: input and the activity's username view model (42 validates). */
package com.syrinex.profile;

import android.widget.EditText;

import app.activity.SetUsernameViewModelInitializer;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Lazy;
import kotlin.LazyKt;

public class SetUsernameBottomSheet extends BottomSheetDialogFragment {
    public EditText usernameInput;
    public final Lazy viewModel = LazyKt.lazy(new SetUsernameViewModelInitializer(this));
}
