/*
 * Dialog that tells the user which emoji a push name may not contain. The screen component gives
 * it the emoji loader, the push name blacklist and the locale (injectPushnameDialog).
 */
package com.syrinex;

import app.activity.EmojiLoader;
import app.activity.LocaleHelper;
import app.activity.PushnameBlacklist;

import androidx.fragment.app.DialogFragment;

public class PushnameEmojiBlacklistDialogFragment extends DialogFragment {
    public LocaleHelper localeHelper;
    public EmojiLoader emojiLoader;
    public PushnameBlacklist pushnameBlacklist;

    // Settings and profile: members ActionClickListener uses.
    public static PushnameEmojiBlacklistDialogFragment newInstance(String pushName) {
        PushnameEmojiBlacklistDialogFragment fragment = new PushnameEmojiBlacklistDialogFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putString("push_name", pushName);
        fragment.setArguments(args);
        return fragment;
    }

    // Remaining cases: the name and the characters it may not hold; OK dismisses (ActionClickListener 43).
    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle state) {
        return app.activity.DialogActionA.textAndOk(this, requireArguments().getString("push_name") + "\n" + android.text.TextUtils.join(" ", app.activity.PushNameBlacklist.CHARACTERS), R.id.pushname_blacklist_ok, 43);
    }
}
