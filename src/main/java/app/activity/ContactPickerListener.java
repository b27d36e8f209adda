/*
 * Listens to a contact picker; the screen that opens the picker passes one to
 * ActivityComponentImpl.injectContactPicker, which stores it on the fragment.
 */
package app.activity;

public interface ContactPickerListener {
}
