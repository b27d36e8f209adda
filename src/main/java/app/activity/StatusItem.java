/*
 * One contact's entry in the status viewer.
 */
package app.activity;

public final class StatusItem {
    public final ContactSource item;

    public StatusItem(ContactSource item) {
        this.item = item;
    }
}
