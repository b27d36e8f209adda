/*
 * Initializer of the add-participant dialog's contactsLazy: the call's participants it was given
 * (argument args_contacts).
 */
package app.activity;

import com.syrinex.contact.picker.calling.internal.AddParticipantsSuggestionDialog;

import kotlin.jvm.functions.Function0;

public final class ContactsInitializer implements Function0<Object> {
    private final AddParticipantsSuggestionDialog dialog;

    public ContactsInitializer(AddParticipantsSuggestionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        return dialog.requireArguments().getStringArrayList("args_contacts");
    }
}
