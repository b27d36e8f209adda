/*
 * The trailing button of a search bar: the icon it shows and the hint string resource of the
 * search field.
 */
package app.activity;

public class SearchTrailingButton {
    public SearchIcons icon = SearchIcons.DEFAULT;
    public int hintRes;

    public SearchTrailingButton() {
    }

    public void setTrailingButtonIcon(SearchIcons icon) {
        this.icon = icon;
    }

    public void setHint(int hintRes) {
        this.hintRes = hintRes;
    }
}
