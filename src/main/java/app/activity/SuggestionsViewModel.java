/*
 * The add-participant dialog's suggestions: the saved contacts who are not in the call yet.
 */
package app.activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class SuggestionsViewModel {
    private final ContactManager contactManager;

    public SuggestionsViewModel(ContactManager contactManager) {
        this.contactManager = contactManager;
    }

    /** inCall holds the raw jids of the call's participants. */
    public CallSuggestions getSuggestions(Set inCall) {
        List<NotificationData> suggested = new ArrayList<>();
        for (NotificationData contact : contactManager.getContacts()) {
            if (!inCall.contains(contact.chatJid.getRawString())) {
                suggested.add(contact);
            }
        }
        return new CallSuggestions(suggested);
    }
}
