/*
 * Bottom sheet with a text field and emoji keyboard (push name, about). The screen component gives
 * it the emoji, locale and UI values (injectEmojiSheet).
 */
package com.syrinex.emoji;

import app.activity.AbProps;
import app.activity.AuthManager;
import app.activity.EmojiKeyboardConfig;
import app.activity.EmojiLoader;
import app.activity.EmojiRecents;
import app.activity.EmojiSuggestions;
import app.activity.FeatureConfig;
import app.activity.GlobalUi;
import app.activity.LocaleHelper;
import app.activity.SystemServices;
import app.activity.VoiceNoteConfig;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syrinex.emoji.search.EmojiSearchProvider;

public class EmojiEditTextBottomSheetDialogFragment extends BottomSheetDialogFragment {
    public AuthManager authManager;
    public GlobalUi globalUi;
    public SystemServices systemServices;
    public VoiceNoteConfig voiceNoteConfig;
    public LocaleHelper localeHelper;
    public EmojiSuggestions emojiSuggestions;
    public EmojiRecents emojiRecents;
    public EmojiLoader emojiLoader;
    public EmojiSearchProvider emojiSearchProvider;
    public AbProps abProps;
    public EmojiKeyboardConfig emojiKeyboardConfig;
    public FeatureConfig featureConfig;

    // Settings and profile: members ActionClickListener uses.
    public static EmojiEditTextBottomSheetDialogFragment newInstance(String text, String[] blacklist, int id, int hint, int title, int emptyError, int doneLabel, int maxLength, int inputType, boolean emoji) {
        EmojiEditTextBottomSheetDialogFragment fragment = new EmojiEditTextBottomSheetDialogFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putString("text", text);
        args.putStringArray("blacklist", blacklist);
        args.putInt("id", id);
        args.putInt("max_length", maxLength);
        fragment.setArguments(args);
        return fragment;
    }

    /** The sheet: the text to edit and Done, which hands the text to the screen (Listener). */
    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle state) {
        android.widget.LinearLayout content = new android.widget.LinearLayout(requireContext());
        android.widget.EditText input = new android.widget.EditText(requireContext());
        input.setId(com.syrinex.R.id.emoji_edit_text);
        input.setText(requireArguments().getString("text"));
        android.widget.Button done = new android.widget.Button(requireContext());
        done.setId(com.syrinex.R.id.emoji_edit_done);
        done.setText(com.syrinex.R.string.emoji_edit_done);
        done.setOnClickListener(v -> {
            ((Listener) requireActivity()).onEditDone(requireArguments().getInt("id"), input.getText().toString());
            dismiss();
        });
        content.addView(input);
        content.addView(done);
        return content;
    }

    /** The screen that receives the edited text, by the sheet's id. */
    public interface Listener {
        void onEditDone(int id, String text);
    }
}
