/*
 * A channel being set up for another flow (ChannelCreationCallback type 0): its owner is told the
 * new channel.
 */
package app.activity;

public class ChannelSetup {
    public ChannelCreationListener owner;
}
