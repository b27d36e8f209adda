/*
 * A filter test of a FilterHolder, chosen by code. 5: the entry is the jid (by its address).
 */
package app.activity;

import com.syrinex.jid.Jid;

public class FilterPredicate {
    public final int code;

    public FilterPredicate(FilterHolder holder, int code) {
        this.code = code;
    }

    public boolean test(Jid entry, Jid jid) {
        return code == 5 && entry.getRawString().equals(jid.getRawString());
    }
}
