/* The profile screen (Settings → Profile): name (35; the emoji edit sheet), about (SetAboutInfo), username (33) and its update banner. */
package com.syrinex.profile;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrinex.PushnameEmojiBlacklistDialogFragment;
import com.syrinex.R;
import com.syrinex.emoji.EmojiEditTextBottomSheetDialogFragment;

import app.activity.ActionClickListener;
import app.activity.App;
import app.activity.PhotoLauncher;
import app.activity.ProfileProgress;
import app.activity.PushNameBlacklist;
import app.activity.UsernameCheckTask;
import app.activity.UsernameUpdateBannerFactory;
import app.activity.UsernameUpdateBannerState;
import app.activity.ViewModelProviderHelper;

public class ProfileInfoActivity extends App implements EmojiEditTextBottomSheetDialogFragment.Listener {
    public final ProfileProgress progressController = new ProfileProgress();
    public final PhotoLauncher photoLauncher = new PhotoLauncher();
    public Object photoRequest;
    public boolean hasPhoto;
    public View photoView;
    public TextView nameView;
    public android.widget.FrameLayout bannerContainer;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        nameView = new TextView(this);
        nameView.setId(R.id.profile_info_name);
        nameView.setText(meManager.pushNameStore.getPushName());
        nameView.setOnClickListener(new ActionClickListener(this, 35));
        content.addView(nameView);
        TextView username = new TextView(this);
        username.setId(R.id.profile_info_username);
        username.setText(R.string.profile_username);
        username.setOnClickListener(new ActionClickListener(this, 33));
        content.addView(username);
        TextView about = new TextView(this);
        about.setId(R.id.profile_info_about);
        about.setText(R.string.privacy_about);
        about.setOnClickListener(v -> startActivity(new android.content.Intent(this, SetAboutInfo.class)));
        content.addView(about);
        bannerContainer = new android.widget.FrameLayout(this);
        content.addView(bannerContainer);
        setContentView(content);
        showUsernameBanner();
        new ViewModelProviderHelper(this).get(UsernameViewModel.class).instateUsername.observe(this, result -> showUsernameBanner());
    }

    /** Once the user has a username, the update banner shows its link (UsernameUpdateBannerFactory). */
    private void showUsernameBanner() {
        String name = getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE).getString(UsernameViewModel.PREF_USERNAME, null);
        if (name != null) {
            UsernameUpdateBannerState state = new UsernameUpdateBannerState(this, bannerContainer, () -> new Uri.Builder().scheme("syrinex").authority("username").appendPath(name).build());
            bannerContainer.removeAllViews();
            bannerContainer.addView((View) new UsernameUpdateBannerFactory(state).invoke());
            bannerContainer.setVisibility(View.VISIBLE);
        }
    }

    /** The name sheet's result: a blocked name shows the blacklist dialog, an empty one a toast, a changed one is saved and sent. */
    @Override
    public void onEditDone(int id, String text) {
        String name = text.trim();
        for (String character : PushNameBlacklist.CHARACTERS) {
            if (name.contains(character)) {
                showFragmentDialog(PushnameEmojiBlacklistDialogFragment.newInstance(name));
                return;
            }
        }
        if (name.isEmpty()) {
            globalUI.showToast(R.string.str1b10, 0);
        } else if (!name.equals(meManager.pushNameStore.getPushName())) {
            nameView.setText(name);
            taskRunner.execute(new UsernameCheckTask(2, name, this));
        }
    }
}
