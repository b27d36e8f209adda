/*
 * Contact picker config of the app graph, made anew by each SingletonHolder.contactPickerConfig
 * call, and held by ContactPickerFragment. The code that uses it is not written yet, so it has no
 * members.
 */
package app.activity;

public class ContactPickerConfig {
    public ContactPickerConfig() {
    }
}
