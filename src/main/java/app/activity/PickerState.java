/*
 * The state the group-call participant picker is given at injection (pickerState).
 */
package app.activity;

public class PickerState {
    public PickerState() {
    }

    // Settings and profile: members ActionClickListener uses.
    public SearchState searchState;
}
