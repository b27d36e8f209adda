/*
 * A list of filter entries (participants' jids); filter gives the entries that a predicate matches
 * with a jid.
 */
package app.activity;

import com.syrinex.jid.Jid;

import java.util.ArrayList;
import java.util.List;

public class FilterList extends ArrayList<Jid> {
    public List<Jid> filter(FilterPredicate predicate, Jid jid) {
        List<Jid> matches = new ArrayList<>();
        for (Jid entry : this) {
            if (predicate.test(entry, jid)) {
                matches.add(entry);
            }
        }
        return matches;
    }
}
