/*
 * Initializer of the add-participant dialog's suggestionsLazy: its suggestions view model over the
 * dialog's contact store.
 */
package app.activity;

import com.syrinex.contact.picker.calling.internal.AddParticipantsSuggestionDialog;

import kotlin.jvm.functions.Function0;

public final class SuggestionsInitializer implements Function0<Object> {
    private final AddParticipantsSuggestionDialog dialog;

    public SuggestionsInitializer(AddParticipantsSuggestionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        return new SuggestionsViewModel((ContactManager) dialog.userActions);
    }
}
