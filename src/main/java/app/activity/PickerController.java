/* The picker's controller: active flag and its state (PickerSearchDialogFragment, ActionClickListener 21). */
package app.activity;

public class PickerController {
    public boolean active;
    public PickerState state;
    /** Filters the picker's list by a search query (the search dialog, PickerSearchDialogFragment). */
    public android.widget.Filter filter;

    public void setActive(boolean active) {
        this.active = active;
    }
}
