/*
 * Contact picker view model factory of the app graph, made once per screen component by its
 * SwitchingProvider (id 44), and held by ContactPickerFragment. The code that uses it is not
 * written yet, so it has no members.
 */
package app.activity;

public class ContactPickerViewModelFactory {
    public ContactPickerViewModelFactory() {
    }
}
