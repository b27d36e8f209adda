/*
 * Test-only host of the chat screen: a plain activity that answers the screen's BannerHost calls.
 */
package app.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

public class ChatTestHost extends FragmentActivity implements BannerHost {
    public final ReactionsTrayViewModel reactions = new ReactionsTrayViewModel();
    public final StartupTracker tracker = new StartupTracker();

    @Override
    public boolean isScrolling() {
        return false;
    }

    @Override
    public ReactionsTrayViewModel getReactionsTrayViewModel() {
        return reactions;
    }

    @Override
    public StartupTracker getStartupTracker() {
        return tracker;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void startActivityForResultNow(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }
}
