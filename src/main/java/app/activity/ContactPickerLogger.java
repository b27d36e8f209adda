/*
 * Contact picker logger of the app graph, made anew by each SingletonCImpl.contactPickerLogger
 * call, and held by ContactPickerFragment. The code that uses it is not written yet, so it has no
 * members.
 */
package app.activity;

public class ContactPickerLogger {
    public ContactPickerLogger() {
    }
}
