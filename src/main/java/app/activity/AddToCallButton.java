/*
 * Wraps one command-bar button view of a screen, as found by id (MediaUriList.createViewHolder);
 * the view is null when the id is missing.
 */
package app.activity;

import android.view.View;

public class AddToCallButton {
    public final View view;

    public AddToCallButton(View view) {
        this.view = view;
    }

    // Calls picker part: type 4 makes the view the group-call picker's add-to-call button, which
    // starts a call (CallManager) with the picked contacts.
    public static void bind(AddToCallButton button, com.syrinex.contact.picker.VoipContactPickerFragment fragment, int type) {
        button.view.setOnClickListener(v -> {
            if (!fragment.selectedContacts.isEmpty()) {
                SingletonHolder graph = (SingletonHolder) ((GeneratedComponentManager) v.getContext().getApplicationContext()).generatedComponent();
                ((CallManager) graph.callManagerProvider.get()).startCall(v.getContext(), new java.util.ArrayList<>(fragment.selectedContacts));
                fragment.requireActivity().finish();
            }
        });
    }

    // Media rows: the image row's buttons.
    public View getView() {
        return view;
    }

    public void setClickListener(View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    // Stickers: the fun-sticker sheet shows or hides its button.
    public void setVisibility(int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    // Payments: state 0 is ready (enabled); any other is busy.
    public void setState(int state) {
        view.setEnabled(state == 0);
    }
}
