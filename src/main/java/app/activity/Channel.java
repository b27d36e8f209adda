/*
 * A channel, as message listeners are told of it (onChannelAdded and the like) and as its screens
 * show it: its address (jid), owner, whether the user follows it, its follower count and whether
 * it has a photo; its name and description come from NewsletterModel.
 */
package app.activity;

public class Channel extends NewsletterModel {
    public NewsletterJid jid;
    public String owner;
    public boolean followed;
    public int followers;
    public boolean hasPhoto;

    public Channel() {
    }

    /** A channel from a relay "channel" line: id, name, description, owner, followed, followers, photo. */
    public static Channel fromLine(String[] line) {
        Channel channel = new Channel();
        channel.jid = new NewsletterJid(line[1]);
        channel.name = line[2];
        channel.description = line[3];
        channel.owner = line[4];
        channel.followed = "1".equals(line[5]);
        channel.followers = Integer.parseInt(line[6]);
        channel.hasPhoto = "1".equals(line[7]);
        return channel;
    }
}
