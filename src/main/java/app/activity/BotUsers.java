/*
 * Every bot of a discovery list, section after section.
 */
package app.activity;

import com.syrinex.bonsai.sync.discovery.DiscoveryBots;

import java.util.ArrayList;
import java.util.List;

/**
 * Flattens a discovery list's sections into one new list of bots, section after section, each in
 * its stored order; an empty section adds nothing.
 */
public final class BotUsers {
    private BotUsers() {
    }

    public static Iterable<BotUserEntry> fromBots(DiscoveryBots bots) {
        List<BotUserEntry> all = new ArrayList<>();
        for (BotSection section : bots.sections) {
            all.addAll(section.items);
        }
        return all;
    }
}
