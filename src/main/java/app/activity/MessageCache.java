/*
 * The messages a screen has read, by key, so a page source asks the store for each only once.
 */
package app.activity;

import java.util.HashMap;

public class MessageCache extends HashMap<MessageInfo, MediaItem> {
}
