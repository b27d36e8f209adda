/*
 * Contacts loader of the app graph, made once per app by SingletonCImpl.contactsLoaderProvider,
 * and held by ContactPickerFragment. The code that uses it is not written yet, so it has no
 * members.
 */
package app.activity;

public class ContactsLoader {
    public ContactsLoader() {
    }
}
