/*
 * The numbers of a phone-number change as entered (oldValue, checkSource) and as formatted for
 * display (newValue, oldValueCheck).
 */
package app.activity;

public class ChangeNumberState {
    public String oldValue;
    public String newValue;
    public String checkSource;
    public String oldValueCheck;

    public ChangeNumberState() {
    }
}
