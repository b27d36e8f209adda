/*
 * Orders picker contacts by their chat, the latest first; contacts without a chat follow by name.
 */
package app.activity;

public class RecentContactComparator extends DefaultContactComparator {
    public RecentContactComparator(ListState listState, LocaleHelper localeHelper) {
        super(listState, localeHelper);
    }

    @Override
    public int compare(Object a, Object b) {
        ChatRecord first = ((NotificationData) a).chatRecord;
        ChatRecord second = ((NotificationData) b).chatRecord;
        long left = first == null ? Long.MIN_VALUE : first.sortTimestamp;
        long right = second == null ? Long.MIN_VALUE : second.sortTimestamp;
        return left != right ? Long.compare(right, left) : super.compare(a, b);
    }
}
