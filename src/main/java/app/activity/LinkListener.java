/*
 * Told by a link dialog when the user chose to open its link.
 */
package app.activity;

public interface LinkListener {
    void onLinkOpened(String url);
}
