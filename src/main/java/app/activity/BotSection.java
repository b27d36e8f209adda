/*
 * One titled section of the bot discovery list.
 */
package app.activity;

import java.util.ArrayList;
import java.util.List;

public final class BotSection {
    public final String title;
    public final List<BotUserEntry> items = new ArrayList<>();

    public BotSection(String title) {
        this.title = title;
    }
}
