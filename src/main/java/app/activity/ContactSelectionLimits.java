/*
 * Contact selection limits of the app graph, made once per app by
 * ModuleFactory.contactSelectionLimitsProvider, and held by ContactPickerFragment. The code that
 * uses it is not written yet, so it has no members.
 */
package app.activity;

public class ContactSelectionLimits {
    public ContactSelectionLimits() {
    }
}
