/*
 * A business in the directory's lists: its number (jid), name and category path.
 */
package app.activity;

public final class BusinessRankRow {
    public final String jid;
    public final String name;
    public final String category;

    public BusinessRankRow(String jid, String name, String category) {
        this.jid = jid;
        this.name = name;
        this.category = category;
    }
}
