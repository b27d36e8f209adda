/*
 * The flow the group-call participant picker holds as a lazy value (pickerFlow).
 */
package app.activity;

public class PickerFlow {
    public PickerFlow() {
    }
}
