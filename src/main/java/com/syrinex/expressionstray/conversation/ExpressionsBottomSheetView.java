/*
 * The chat screen's expressions panel (emoji, stickers, reactions...): which tab it shows.
 * Stickers: its stickers tab, for the chat it is made for: the avatar upsell, the pack
 * list (ListPagerAdapter) and the packs' grids (StickerPagerAdapter; the loading placeholders until
 * the packs are read); a tapped sticker is sent to the chat; the search opens the fun-sticker
 * search sheet.
 */
package com.syrinex.expressionstray.conversation;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.syrinex.R;
import com.syrinex.expressionstray.stickers.SearchFunStickersBottomSheet;
import com.syrinex.expressionstray.stickers.StickerExpressionsViewModel;
import com.syrinex.expressionstray.stickers.StickerPackTab;
import com.syrinex.productinfra.avatar.ui.stickers.upsell.AvatarStickerUpsellView;
import com.syrinex.productinfra.avatar.ui.stickers.upsell.AvatarStickerUpsellViewController;

import app.activity.AbProps;
import app.activity.AvatarStickerUpsellControllerFactory;
import app.activity.ContactManager;
import app.activity.DbPool;
import app.activity.GeneratedComponentManager;
import app.activity.ListPagerAdapter;
import app.activity.LocaleHelper;
import app.activity.MessageSender;
import app.activity.SingletonHolder;
import app.activity.StickerListPack;
import app.activity.StickerPack;
import app.activity.StickerPagerAdapter;
import app.activity.StickerStore;

import java.util.ArrayList;
import java.util.List;

/**
 * The tab choice and the stickers tab are set up separately: setExpressionsTabs only records
 * selectedTab, while setUpStickers builds the whole stickers tab. Calling setUpStickers again
 * would inflate a second copy of the layout and add a second pair of observers.
 */
public class ExpressionsBottomSheetView extends FrameLayout {
    public int selectedTab;

    public ExpressionsBottomSheetView(Context context) {
        super(context);
    }

    public void setExpressionsTabs(int tab) {
        selectedTab = tab;
    }

    // Stickers.
    public String chatJid;

    /** Fills the stickers tab for chat; its search opens SearchFunStickersBottomSheet over activity. */
    public void setUpStickers(FragmentActivity activity, String chatJid) {
        this.chatJid = chatJid;
        // Passing this with attach set to true adds the inflated children to this frame, so the
        // findViewById calls below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.expressions_stickers, this, true);
        // The lambda captures the chatJid parameter, not the field, so the sheet opens for the
        // chat given at setup.
        findViewById(R.id.sticker_search).setOnClickListener(view ->
                SearchFunStickersBottomSheet.newInstance(chatJid).show(activity.getSupportFragmentManager(), "fun_stickers"));
        AvatarStickerUpsellView upsell = findViewById(R.id.sticker_upsell);
        upsell.inflateButtons();
        ((AvatarStickerUpsellViewController) new AvatarStickerUpsellControllerFactory(activity, upsell).invoke()).update();

        // The application context must implement GeneratedComponentManager with a SingletonHolder
        // component, or these casts throw ClassCastException.
        SingletonHolder graph = (SingletonHolder) ((GeneratedComponentManager) activity.getApplicationContext()).generatedComponent();
        app.activity.MediaSender sender = (app.activity.MediaSender) graph.mediaSenderProvider.get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        ViewPager pager = findViewById(R.id.sticker_pager);
        StickerPagerAdapter stickerPages = new StickerPagerAdapter();
        pager.setAdapter(stickerPages);
        // The model is scoped to the activity, so the factory runs only when the activity has no
        // StickerExpressionsViewModel yet. Later setups reuse that model and the AbProps it was
        // first made with.
        StickerExpressionsViewModel model = new ViewModelProvider(activity, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> type) {
                return (T) new StickerExpressionsViewModel((AbProps) graph.abPropsProvider.get());
            }
        }).get(StickerExpressionsViewModel.class);
        // Clearing first makes each emission replace the pages rather than add to them. Until
        // packs arrive, the pager shows a single "loading" page of placeholder items with no tap
        // handler.
        model.loadingItems.observe(activity, items -> {
            stickerPages.sections.clear();
            stickerPages.sections.add(new StickerPackTab("loading", inflater, items, null));
            stickerPages.notifyDataSetChanged();
        });
        // Each pack becomes one page, and its name is added to the single inner list of names, so
        // pages and names line up by index. For example, packs A and B give pages [A, B] and names
        // [[A, B]].
        model.packs.observe(activity, packs -> {
            stickerPages.sections.clear();
            List<List<Object>> names = new ArrayList<>();
            names.add(new ArrayList<>());
            for (StickerPack pack : packs) {
                // The chat jid is resolved on each tap, and the sticker goes through the
                // MediaSender taken from the graph above.
                stickerPages.sections.add(new StickerPackTab(pack.id, inflater, pack.stickers, sticker -> sender.sendSticker(ContactManager.jidOf(chatJid), sticker)));
                names.get(0).add(pack.name);
            }
            stickerPages.notifyDataSetChanged();
            ((ViewPager) findViewById(R.id.sticker_pack_list)).setAdapter(new ListPagerAdapter(new StickerListPack(activity, names), new LocaleHelper(activity)));
        });
        // Starts reading the packs from a StickerStore over the database pool. Results reach the
        // pager only through the two observers registered above.
        model.load(new StickerStore((DbPool) graph.dbPoolProvider.get()), MessageSender.NETWORK);
    }
}
