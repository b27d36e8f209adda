/* Receives the date of birth confirmed on ConfirmDateOfBirthBottomSheetFragment (ActionClickListener 16). */
package app.activity;

public interface DobCallback {
    void onDobSelected(long dob);
}
