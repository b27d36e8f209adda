/*
 * Contact picker filter of the app graph, made anew by each ModuleFactory.contactPickerFilter
 * call, and held by ContactPickerFragment. The code that uses it is not written yet, so it has no
 * members.
 */
package app.activity;

public class ContactPickerFilter {
    public ContactPickerFilter() {
    }
}
