/*
 * Orders the recent chats of a picker: the latest chat first sortOrder does not change it: groups and contacts sort alike.
 */
package app.activity;

public class ContactComparator extends RecentContactComparator {
    public ContactComparator(ListState listState, LocaleHelper localeHelper, SortOrder sortOrder) {
        super(listState, localeHelper);
    }
}
