/*
 * The channels the directory last listed, by id, so that ids handed on (onReceived) load back into
 * channels.
 */
package app.activity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NewsletterRepository implements NewsletterLoader {
    public final Map<String, Channel> listed = new LinkedHashMap<>();

    /** Keeps the channels; gives their ids. */
    public synchronized List<String> keep(List<Channel> channels) {
        List<String> ids = new ArrayList<>();
        for (Channel channel : channels) {
            listed.put(channel.jid.user, channel);
            ids.add(channel.jid.user);
        }
        return ids;
    }

    @Override
    public synchronized List<Channel> load(List ids) {
        List<Channel> channels = new ArrayList<>();
        for (Object id : ids) {
            if (listed.containsKey(id)) {
                channels.add(listed.get(id));
            }
        }
        return channels;
    }
}
