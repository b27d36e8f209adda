/* A picker's search dialog (ActionClickListener 21). */
package com.syrinex.picker.search;

import androidx.fragment.app.DialogFragment;

import app.activity.PickerController;

public class PickerSearchDialogFragment extends DialogFragment {
    public PickerController pickerController;
}
