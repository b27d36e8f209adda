/*
 * Contact filter of the app graph, made once per app by SingletonHolder.contactFilterProvider, and
 * held by ContactPickerFragment. The code that uses it is not written yet, so it has no members.
 */
package app.activity;

public class ContactFilter {
    public ContactFilter() {
    }
}
