/*
 * The chat screen's host activity as the chat screen asks it: whether its content is scrolling,
 * its reactions tray's view model and startup tracker, itself, and a start for a result.
 */
package app.activity;

import android.app.Activity;
import android.content.Intent;

public interface BannerHost {
    boolean isScrolling();

    ReactionsTrayViewModel getReactionsTrayViewModel();

    StartupTracker getStartupTracker();

    Activity getActivity();

    void startActivityForResultNow(Intent intent, int requestCode);
}
