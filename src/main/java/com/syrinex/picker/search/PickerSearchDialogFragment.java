/* A picker's search dialog: the query filters the picker's list; clear (ActionClickListener 21) shows it whole again. */
package com.syrinex.picker.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.syrinex.R;

import app.activity.ActionClickListener;
import app.activity.PickerController;
import app.activity.PickerState;
import app.activity.SearchController;
import app.activity.SearchState;

/**
 * pickerController must be set before the view is created, because onCreateView uses it at once.
 */
public class PickerSearchDialogFragment extends DialogFragment {
    public PickerController pickerController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        EditText query = new EditText(requireContext());
        query.setId(R.id.picker_search_query);
        // Every view creation deactivates the controller and gives it a fresh PickerState and
        // SearchState, so no earlier search state carries over.
        pickerController.setActive(false);
        pickerController.state = new PickerState();
        pickerController.state.searchState = new SearchState();
        // SearchController is given the query field together with the filter the caller set on the
        // controller.
        pickerController.state.searchState.controller = new SearchController(query, pickerController.filter);
        Button clear = new Button(requireContext());
        clear.setId(R.id.picker_search_clear);
        clear.setText(R.string.picker_search_clear);
        // A clear tap goes to ActionClickListener with this fragment and code 21.
        clear.setOnClickListener(new ActionClickListener(this, 21));
        content.addView(query);
        content.addView(clear);
        return content;
    }
}
