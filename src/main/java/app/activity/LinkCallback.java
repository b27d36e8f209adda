/*
 * Told of a tapped link in a text: its name and its parameters (e.g. "link", the address).
 */
package app.activity;

import java.util.Map;

public interface LinkCallback {
    void onLinkClicked(String name, Map map);
}
