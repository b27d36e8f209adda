/*
 * The chat screen's expressions panel (emoji, stickers, reactions...): which tab it shows.
 * Stickers (issue 11): its stickers tab, for the chat it is made for: the search opens the
 * fun-sticker search sheet.
 */
package com.syrinex.expressionstray.conversation;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.syrinex.R;
import com.syrinex.expressionstray.stickers.SearchFunStickersBottomSheet;

public class ExpressionsBottomSheetView extends FrameLayout {
    public int selectedTab;

    public ExpressionsBottomSheetView(Context context) {
        super(context);
    }

    public void setExpressionsTabs(int tab) {
        selectedTab = tab;
    }

    // Stickers (issue 11).
    public String chatJid;

    /** Fills the stickers tab for chat; its search opens SearchFunStickersBottomSheet over activity. */
    public void setUpStickers(FragmentActivity activity, String chatJid) {
        this.chatJid = chatJid;
        LayoutInflater.from(getContext()).inflate(R.layout.expressions_stickers, this, true);
        findViewById(R.id.sticker_search).setOnClickListener(view ->
                SearchFunStickersBottomSheet.newInstance(chatJid).show(activity.getSupportFragmentManager(), "fun_stickers"));
    }
}
