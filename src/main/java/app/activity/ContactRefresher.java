/*
 * Refreshes a contact screen's data and then reloads it (MediaUriList.refreshContacts).
 */
package app.activity;

public interface ContactRefresher {
    void refresh();

    void reload();
}
