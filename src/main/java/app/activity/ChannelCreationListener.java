/*
 * Told the outcome of a channel call (creating it, setting its photo): the channel, or the error.
 */
package app.activity;

public interface ChannelCreationListener {
    void onChannelCreated(Channel channel);

    void onError(Throwable th);
}
