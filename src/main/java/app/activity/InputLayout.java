/*
 * The chat screen's input bar: its view and the view model that holds its state.
 */
package app.activity;

import android.view.View;

public class InputLayout {
    public final View view;
    private final InputViewModel viewModel;

    public InputLayout(View view, InputViewModel viewModel) {
        this.view = view;
        this.viewModel = viewModel;
    }

    public InputViewModel getViewModel() {
        return viewModel;
    }
}
