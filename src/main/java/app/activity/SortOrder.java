/*
 * The state of the user's groups as the pickers sort and filter them: getGroupState is 1 for a
 * group the user has left, 0 otherwise (this app keeps no group membership yet, so every group is 0).
 */
package app.activity;

import com.syrinex.jid.GroupJid;

public class SortOrder {
    public int getGroupState(GroupJid jid) {
        return 0;
    }
}
