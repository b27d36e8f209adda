/* The username sheet: input, save (42 validates and asks the server) and the check's error. */
package com.syrinex.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.activity.ActionClickListener;
import app.activity.App;
import app.activity.ProtocolClient;
import app.activity.SetUsernameViewModelInitializer;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syrinex.R;

import kotlin.Lazy;
import kotlin.LazyKt;

public class SetUsernameBottomSheet extends BottomSheetDialogFragment {
    public EditText usernameInput;
    /**
     * The view model is built by the initializer on the first getValue call, which happens in
     * onCreateView.
     */
    public final Lazy viewModel = LazyKt.lazy(new SetUsernameViewModelInitializer(this));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        UsernameViewModel model = (UsernameViewModel) viewModel.getValue();
        // requireActivity throws if the sheet is detached, and the cast expects the host to be an
        // App; the saver needs this client before save can reach the server.
        model.saver.protocolClient = (ProtocolClient) ((App) requireActivity()).singletons.protocolClientProvider.get();
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        usernameInput = new EditText(requireContext());
        usernameInput.setId(R.id.username_input);
        TextView error = new TextView(requireContext());
        error.setId(R.id.username_error);
        Button save = new Button(requireContext());
        save.setId(R.id.username_save);
        save.setText(R.string.username_save);
        // The save button is routed through ActionClickListener with this sheet and 42.
        save.setOnClickListener(new ActionClickListener(this, 42));
        // A new sheet starts without the last sheet's result.
        model.instateUsername.setValue(null);
        // LiveData hands its current value to a new observer, so the null set just before this
        // arrives first and is skipped by the guard below.
        model.instateUsername.observe(this, result -> {
            if (result == null) {
                return;
            }
            // result.error is a string resource id; an answer without an error clears any earlier
            // message.
            error.setText(result.error == null ? "" : getString(result.error));
            // Only an answer with no error and a non-null state closes the sheet; a taken name
            // keeps it open and shows username_taken.
            if (result.error == null && result.state != null) {
                dismiss();
            }
        });
        // The views are stacked as input, then error, then save.
        content.addView(usernameInput);
        content.addView(error);
        content.addView(save);
        return content;
    }
}
