/*
 * One row of the channel admin list; its kind picks the row's layout (NewsletterAdminAdapter).
 */
package app.activity;

public class RowModel {
    public final int kind;

    public RowModel(int kind) {
        this.kind = kind;
    }
}
