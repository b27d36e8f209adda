/*
 * What a streaming video page's player is told: the screen, the item and its PlayerSpec.
 */
package app.activity;

import androidx.fragment.app.FragmentActivity;

public class PlayerArgsB {
    public final FragmentActivity activity;
    public final VideoItem item;
    public final PlayerSpec spec;

    public PlayerArgsB(FragmentActivity activity, GlobalUi globalUi, Object cacheHolder, LocaleHelper localeHelper, ListState listState, FileManager fileManager,
            Object playerFactory, Object eventBus, Object controllerFactory, Object rendererFactory, VideoItem item, PlayerSpec spec) {
        this.activity = activity;
        this.item = item;
        this.spec = spec;
    }
}
