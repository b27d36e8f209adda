/*
 * The helper the group-call participant picker holds as a lazy value (pickerHelper).
 */
package app.activity;

public class PickerHelper {
    public PickerHelper() {
    }
}
