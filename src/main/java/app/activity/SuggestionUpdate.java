/*
 * A new set of call suggestions handed to the participant picker (onCallSuggestionsUpdated).
 */
package app.activity;

public class SuggestionUpdate {
    public final CallSuggestions suggestions;

    public SuggestionUpdate(CallSuggestions suggestions) {
        this.suggestions = suggestions;
    }
}
