/*
 * Contacts search of the app graph, made once per app by ModuleFactory.contactsSearchProvider, and
 * held by ContactPickerFragment. The code that uses it is not written yet, so it has no members.
 */
package app.activity;

public class ContactsSearch {
    public ContactsSearch() {
    }
}
