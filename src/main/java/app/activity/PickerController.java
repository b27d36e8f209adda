/* The picker's controller: active flag and its state (PickerSearchDialogFragment, ActionClickListener 21). */
package app.activity;

public class PickerController {
    public boolean active;
    public PickerState state;

    public void setActive(boolean active) {
        this.active = active;
    }
}
