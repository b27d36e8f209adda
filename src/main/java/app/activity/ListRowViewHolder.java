/*
 * Binds one row model into views looked up beforehand (the channel admin list's rows); the
 * adapter keeps the row's view (NewsletterAdminAdapter).
 */
package app.activity;

import java.util.ArrayList;

public abstract class ListRowViewHolder {
    public RowModel model;

    public abstract void bind(RowModel row, ArrayList<Object> payloads);
}
