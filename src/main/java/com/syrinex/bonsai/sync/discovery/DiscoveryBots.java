/*
 * The bots/AI discovery list: its time (the server's, of the list's last change), its sections of
 * bots, and entry, the list's first bot.
 */
package com.syrinex.bonsai.sync.discovery;

import java.util.List;

import app.activity.BotSection;
import app.activity.BotUserEntry;

public final class DiscoveryBots {
    public final long timestamp;
    public final List<BotSection> sections;
    public final BotUserEntry entry;

    public DiscoveryBots(long timestamp, List<BotSection> sections) {
        this.timestamp = timestamp;
        this.sections = sections;
        this.entry = sections.get(0).items.get(0);
    }
}
