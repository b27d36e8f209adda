/*
 * The icons a search bar's trailing button can show.
 */
package app.activity;

public enum SearchIcons {
    DEFAULT
}
