/*
 * The reactions sheet's tabs: the "All" tab and one tab per reaction.
 */
package app.activity;

import java.util.List;

public final class ReactionTabs {
    public final ReactionTab allTab;
    public final List<ReactionTab> tabs;

    public ReactionTabs(ReactionTab allTab, List<ReactionTab> tabs) {
        this.allTab = allTab;
        this.tabs = tabs;
    }
}
