/*
 * Gives the channels for directory ids.
 */
package app.activity;

import java.util.List;

public interface NewsletterLoader {
    List<Channel> load(List ids);
}
