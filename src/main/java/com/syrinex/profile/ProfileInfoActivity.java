/* The profile screen (Settings → Profile): photo (36: view or pick; 37: change), name (35; the emoji edit sheet), about (SetAboutInfo), username (33) and its update banner. */
package com.syrinex.profile;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.widget.Toast;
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
        android.widget.ImageView photo = new android.widget.ImageView(this);
        photo.setId(R.id.profile_info_photo);
        photo.setMinimumHeight(96);
        photo.setOnClickListener(new ActionClickListener(this, 36));
        photoView = photo;
        content.addView(photo);
        android.widget.Button change = new android.widget.Button(this);
        change.setId(R.id.profile_info_photo_change);
        change.setText(R.string.channel_photo_change);
        change.setOnClickListener(new ActionClickListener(this, 37));
        content.addView(change);
        // Web image picker: a photo from a web image search, taken in as a picked one (request 12).
        android.widget.Button web = new android.widget.Button(this);
        web.setId(R.id.profile_info_web_photo);
        web.setText(R.string.profile_info_web_photo);
        web.setOnClickListener(v -> startActivityForResult(new android.content.Intent(this, WebImagePicker.class), 12));
        content.addView(web);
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

    /** The user's own profile photo. */
    public static java.io.File photoFile(android.content.Context context) {
        return new java.io.File(context.getFilesDir(), "me.jpg");
    }

    /** Shows the photo as kept now (changed or removed on the photo's own screen). */
    @Override
    public void onResume() {
        super.onResume();
        showPhoto();
    }

    private void showPhoto() {
        hasPhoto = photoFile(this).exists();
        showPhoto((android.widget.ImageView) photoView);
    }

    /** Shows the user's photo as kept now (none when removed); the photo's own screen and the reminder show it too. */
    public static void showPhoto(android.widget.ImageView view) {
        view.setImageBitmap(android.graphics.BitmapFactory.decodeFile(photoFile(view.getContext()).getPath()));
    }

    /** A picture picked for the photo (request 12) becomes the profile photo. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 12 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            keepPhoto(this, data.getData());
            showPhoto();
        }
    }

    /** Keeps a picked picture as the user's photo, or removes it (picked null), and sends that to the server. */
    public static void keepPhoto(App screen, Uri picked) {
        java.io.File photo = photoFile(screen);
        try {
            if (picked == null) {
                photo.delete();
            } else {
                try (java.io.InputStream in = "file".equals(picked.getScheme()) ? new java.io.FileInputStream(picked.getPath()) : screen.getContentResolver().openInputStream(picked)) {
                    java.nio.file.Files.copy(in, photo.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                }
            }
            sendPhoto(screen, picked == null ? new byte[0] : java.nio.file.Files.readAllBytes(photo.toPath()));
        } catch (java.io.IOException e) {
            android.util.Log.w("profile", e);
        }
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
            globalUI.showToast(R.string.str1b10, Toast.LENGTH_SHORT);
        } else if (!name.equals(meManager.pushNameStore.getPushName())) {
            nameView.setText(name);
            taskRunner.execute(new UsernameCheckTask(2, name, this));
        }
    }

    // Photo privacy: the new photo goes to the server, which shows it as the privacy allows.
    private static void sendPhoto(App screen, byte[] photo) {
        app.activity.ProtocolClient client = (app.activity.ProtocolClient) screen.singletons.protocolClientProvider.get();
        app.activity.MessageSender.NETWORK.execute(() -> {
            try {
                client.setPhoto(client.prefs.getString(app.activity.ReactionsCache.PREF_ME, ""), photo);
            } catch (java.io.IOException e) {
                android.util.Log.w("profile", e);
                new app.activity.ActivityErrorHandler().onError(screen);
            }
        });
    }
}
