/*
 * The channel admin list's row for a search that matches no admin: the search text.
 */
package app.activity;

public class NoMatchesModel extends RowModel {
    public final String searchText;

    public NoMatchesModel(String searchText) {
        super(NewsletterAdminAdapter.NO_MATCHES);
        this.searchText = searchText;
    }
}
