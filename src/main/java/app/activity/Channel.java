/*
 * A channel, as message listeners are told of it (onChannelAdded and the like). Channels come
 * with the Updates tab; until then nothing makes one.
 */
package app.activity;

public class Channel {
    public Channel() {
    }
}
