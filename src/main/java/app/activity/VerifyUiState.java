/*
 * The verification UI state a VerifyCore holds (verifyUiState).
 */
package app.activity;

public class VerifyUiState {
    public VerifyUiState() {
    }
}
