/*
 * The stored bot discovery list (preferences "bot_discovery": its time and one line per bot:
 * jid, name, section, tab-separated). fetch gives null while none with a bot is stored.
 */
package app.activity;

import android.content.Context;
import android.content.SharedPreferences;

import com.syrinex.bonsai.sync.discovery.DiscoveryBots;
import com.syrinex.jid.UserJid;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BotFetcher {
    private final SharedPreferences prefs;

    public BotFetcher(Context context) {
        prefs = context.getSharedPreferences("bot_discovery", Context.MODE_PRIVATE);
    }

    public DiscoveryBots fetch() {
        String lines = prefs.getString("bots", "");
        if (lines.isEmpty()) {
            return null;
        }
        Map<String, BotSection> sections = new LinkedHashMap<>();
        for (String line : lines.split("\n")) {
            String[] bot = line.split("\t", -1);
            sections.computeIfAbsent(bot[2], BotSection::new).items.add(new BotUserEntry((UserJid) ContactManager.jidOf(bot[0]), bot[1]));
        }
        return new DiscoveryBots(prefs.getLong("timestamp", 0), new ArrayList<>(sections.values()));
    }

    /** Stores a synced list: bots are (jid, name, section). */
    public void store(long timestamp, List<String[]> bots) {
        StringBuilder lines = new StringBuilder();
        for (String[] bot : bots) {
            lines.append(lines.length() == 0 ? "" : "\n").append(String.join("\t", bot));
        }
        prefs.edit().putLong("timestamp", timestamp).putString("bots", lines.toString()).apply();
    }
}
