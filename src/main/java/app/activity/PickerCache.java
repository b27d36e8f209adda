/*
 * The cache the group-call participant picker holds as a lazy value (pickerCache).
 */
package app.activity;

public class PickerCache {
    public PickerCache() {
    }
}
