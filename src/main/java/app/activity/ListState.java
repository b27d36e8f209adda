/*
 * The list state that screens and refreshable lists hold (listState), filled by the MediaUriList
 * injectors.
 */
package app.activity;

public class ListState {
    public ListState() {
    }
}
