/*
 * The fun-sticker search sheet, opened from the sticker tray's search in a chat (argument
 * "chat_jid"). A prompt (the keyboard's search action) starts a search; while it runs the
 * rolling prompt crossfades its images (SearchStickersCrossfadeAnimator); the stickers fill the
 * grid through the sheet's observers (StickerObserversNotifier); a failed search shows its error,
 * a retry button and a snackbar; the back button during a search stops it
 * (SearchFunStickersViewModelStopLoadingStickers). Tapping a sticker sends it to the chat as a sticker message.
 * Reopened in the same chat it shows the chat's last stickers from the memory cache.
 */
package com.syrinex.expressionstray.stickers;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syrinex.R;
import com.syrinex.WaEditText;
import com.syrinex.WaNetworkResourceImageView;
import com.syrinex.expressionstray.stickers.funstickers.viewmodels.CachedState;
import com.syrinex.expressionstray.stickers.funstickers.viewmodels.FunStickersMemoryCache;
import com.syrinex.expressionstray.stickers.funstickers.viewmodels.LoadedState;
import com.syrinex.expressionstray.stickers.funstickers.viewmodels.SearchFunStickersViewModel;
import com.syrinex.expressionstray.stickers.funstickers.viewmodels.StickerItem;
import com.syrinex.funstickers.data.repository.FunStickersRepository;

import app.activity.AbProps;
import app.activity.AddToCallButton;
import app.activity.ContactManager;
import app.activity.GeneratedComponentManager;
import app.activity.NetworkStateManager;
import app.activity.ObserverRegistry;
import app.activity.SearchStickersCrossfadeAnimator;
import app.activity.SearchStickersSnackbarShower;
import app.activity.SingletonHolder;
import app.activity.StickerObserver;
import app.activity.StickerObserversNotifier;
import app.activity.StickerResult;
import app.activity.StickerSearchError;
import app.activity.StickerSearchLoadingState;
import app.activity.StickerSearchStateHandler;
import app.activity.StickerSearchStateHolder;
import app.activity.ViewClickBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;

/**
 * The view fields are null until onCreateView fills them. searchStateHolder, viewMap and results
 * are made together with the fragment, so they outlive a recreated view.
 */
public class SearchFunStickersBottomSheet extends BottomSheetDialogFragment {
    public static final String ARG_CHAT_JID = "chat_jid";

    public SearchFunStickersViewModel viewModel;
    public CoordinatorLayout coordinatorLayout;
    public FrameLayout navigationContainer;
    public ImageView backButton;
    public TextView titleView;
    public WaEditText searchEditText;
    public View idleHint;
    public View progressView;
    public View fadingView;
    public View selectedTabView;
    public AddToCallButton addToCallButton;
    public TextView errorView;
    public View retryButton;
    public RecyclerView resultsView;
    public final StickerSearchStateHolder searchStateHolder = new StickerSearchStateHolder();
    public ObserverRegistry stickerObservers;
    /** The most results the grid takes; null for the default. */
    public Number resultLimit;
    /** The rolling prompt's images by position, and the one shown. */
    public final Map<Integer, WaNetworkResourceImageView> viewMap = new HashMap<>();
    /**
     * The key in viewMap of the visible rolling image. It starts at 0, matching the image that
     * onCreateView makes visible.
     */
    public int shownIndex;
    public final ResultsAdapter results = new ResultsAdapter();

    public static SearchFunStickersBottomSheet newInstance(String chatJid) {
        SearchFunStickersBottomSheet sheet = new SearchFunStickersBottomSheet();
        Bundle args = new Bundle();
        args.putString(ARG_CHAT_JID, chatJid);
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String chatJid = requireArguments().getString(ARG_CHAT_JID);
        SingletonHolder graph = (SingletonHolder) ((GeneratedComponentManager) requireContext().getApplicationContext()).generatedComponent();
        // The model is scoped to this fragment, so a recreated view reuses the same search. The
        // memory cache is passed as a supplier, so it is taken from the graph only when the model
        // calls it.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> type) {
                return (T) new SearchFunStickersViewModel(chatJid, (AbProps) graph.abPropsProvider.get(), (FunStickersRepository) graph.funStickersRepositoryProvider.get(),
                        new NetworkStateManager(requireContext()), () -> (FunStickersMemoryCache) graph.funStickersMemoryCacheProvider.get());
            }
        }).get(SearchFunStickersViewModel.class);
        View root = inflater.inflate(R.layout.search_fun_stickers, container, false);
        coordinatorLayout = root.findViewById(R.id.fun_stickers_coordinator);
        navigationContainer = root.findViewById(R.id.fun_stickers_navigation);
        backButton = root.findViewById(R.id.fun_stickers_back);
        titleView = root.findViewById(R.id.fun_stickers_title);
        searchEditText = root.findViewById(R.id.fun_stickers_prompt);
        idleHint = root.findViewById(R.id.fun_stickers_idle_hint);
        progressView = root.findViewById(R.id.fun_stickers_progress);
        fadingView = root.findViewById(R.id.fun_stickers_fading);
        selectedTabView = root.findViewById(R.id.fun_stickers_selected_tab);
        addToCallButton = new AddToCallButton(root.findViewById(R.id.fun_stickers_create));
        errorView = root.findViewById(R.id.fun_stickers_error);
        retryButton = root.findViewById(R.id.fun_stickers_retry);
        resultsView = root.findViewById(R.id.fun_stickers_results);
        // Builds three rolling images with hues of 0, 120 and 240 degrees, and only image 0 is
        // visible. Each one is inserted at child index 0, so later images sit beneath earlier ones
        // and beneath any views progressView already had.
        for (int i = 0; i < 3; i++) {
            WaNetworkResourceImageView image = new WaNetworkResourceImageView(requireContext());
            image.setBackgroundColor(Color.HSVToColor(new float[] {i * 120f, 0.4f, 0.9f}));
            image.setVisibility(i == 0 ? View.VISIBLE : View.INVISIBLE);
            ((FrameLayout) progressView).addView(image, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            viewMap.put(i, image);
        }
        // Four columns of results.
        resultsView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        resultsView.setAdapter(results);
        stickerObservers = new ObserverRegistry();
        // Registering the adapter here lets the sticker results that StickerObserversNotifier
        // sends reach the grid.
        stickerObservers.observers.add(results);
        // Any editor action starts a search, not only the search key, and returning true consumes
        // it. Both this and the create button pass false as the second argument.
        searchEditText.setOnEditorActionListener((view, action, event) -> {
            viewModel.startSearch(searchEditText.getText().toString(), false);
            return true;
        });
        addToCallButton.view.setOnClickListener(view -> viewModel.startSearch(searchEditText.getText().toString(), false));
        retryButton.setOnClickListener(view -> viewModel.retry());

        StickerSearchStateHandler stateHandler = new StickerSearchStateHandler(this);
        SearchStickersSnackbarShower snackbarShower = new SearchStickersSnackbarShower(this);
        // stateHandler runs first, then the error views are shown only for StickerSearchError.
        // Loading clears old results, shows the progress at full alpha and a back arrow, and binds
        // the navigation container. An error hides the progress, puts the failed prompt into the
        // error text and shows the snackbar.
        viewModel.searchState.observe(getViewLifecycleOwner(), state -> {
            stateHandler.invoke(state);
            boolean failed = state instanceof StickerSearchError;
            errorView.setVisibility(failed ? View.VISIBLE : View.GONE);
            retryButton.setVisibility(failed ? View.VISIBLE : View.GONE);
            if (state == StickerSearchLoadingState.INSTANCE) {
                clearResults();
                idleHint.setVisibility(View.GONE);
                progressView.setAlpha(1f);
                progressView.setVisibility(View.VISIBLE);
                backButton.setImageResource(R.drawable.ic_back_gray);
                // The container is bound with code 41, the code that onNavigationClick treats as
                // stopping the search instead of closing the sheet.
                ViewClickBinder.bindClick(navigationContainer, this, 41);
            } else if (failed) {
                progressView.setVisibility(View.GONE);
                errorView.setText(getString(R.string.fun_stickers_error, ((StickerSearchError) state).prompt));
                snackbarShower.invoke(state);
            }
        });
        StickerObserversNotifier notifier = new StickerObserversNotifier(this);
        viewModel.stateLiveData.observe(getViewLifecycleOwner(), state -> {
            // Only LoadedState and CachedState carry a list. Any other state leaves the grid and
            // the hints as they are.
            List<StickerItem> items = state instanceof LoadedState ? ((LoadedState) state).list : state instanceof CachedState ? ((CachedState) state).list : null;
            if (items != null) {
                progressView.setVisibility(View.GONE);
                idleHint.setVisibility(View.GONE);
                resultsView.setVisibility(View.VISIBLE);
                // Each item is sent with its index as its position in the grid. ResultsAdapter
                // keeps only the positions below the limit it is given.
                for (int i = 0; i < items.size(); i++) {
                    StickerResult sticker = new StickerResult();
                    sticker.hash = items.get(i).model.stickerId;
                    sticker.name = items.get(i).title;
                    sticker.bitmap = items.get(i).bitmap;
                    notifier.invoke(new Pair(sticker, i));
                }
            }
        });
        SearchStickersCrossfadeAnimator crossfade = new SearchStickersCrossfadeAnimator(this);
        viewModel.rollingEvents.observe(getViewLifecycleOwner(), crossfade::invoke);
        // The start screen is opened only after every observer above is registered.
        viewModel.openStartScreen();
        return root;
    }

    /**
     * Returns an animator that is not started, so the caller starts it. It runs for 300 ms and
     * sets the view's alpha on each frame, for example from 1 to 0 to fade the view out.
     */
    public static ValueAnimator createFadeAnimator(View view, float from, float to) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(300);
        animator.addUpdateListener(update -> view.setAlpha((Float) update.getAnimatedValue()));
        return animator;
    }

    /** Moves the rolling prompt's tab marker under image index. */
    public void setTabSelected(View tab, int index) {
        // The offset is index × width × 1.5. For example, a tab 40 px wide at index 2 moves 120
        // px.
        tab.setTranslationX(index * tab.getWidth() * 1.5f);
    }

    public void clearResults() {
        results.stickers.clear();
        results.notifyDataSetChanged();
    }

    /** Before the start screen shows: no results, no error. */
    public void prepareForResults() {
        // Clears the grid and hides both error views. It leaves the idle hint and the progress
        // view as they are.
        clearResults();
        errorView.setVisibility(View.GONE);
        retryButton.setVisibility(View.GONE);
    }

    public void showIdleHint() {
        idleHint.setVisibility(View.VISIBLE);
    }

    public void onStickersUpdated() {
        results.notifyDataSetChanged();
    }

    /** The navigation button: 41 leaves a search for the start screen, 47 and 49 close the sheet. */
    public void onNavigationClick(int code) {
        // Code 41 stops the loading with true. Every other code dismisses the sheet, not only 47
        // and 49.
        if (code == 41) {
            viewModel.stopLoading(true);
        } else {
            dismiss();
        }
    }

    /** Sends a result to the chat and closes the sheet. */
    public void send(StickerResult sticker) {
        SingletonHolder graph = (SingletonHolder) ((GeneratedComponentManager) requireContext().getApplicationContext()).generatedComponent();
        ((app.activity.MediaSender) graph.mediaSenderProvider.get()).sendSticker(ContactManager.jidOf(viewModel.chatJid), sticker);
        // The sheet closes right after the send is handed to MediaSender.
        dismiss();
    }

    /** The results grid: a cell per sticker, filled as the observers are told. */
    public class ResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickerObserver {
        /**
         * The list can hold null gaps where a later position arrived before an earlier one.
         */
        public final List<StickerResult> stickers = new ArrayList<>();

        @Override
        public void onStickerResult(StickerResult sticker, Integer limit, int position) {
            // The limit is unboxed, so it must not be null. With a limit of 8, position 8 and
            // above are dropped.
            if (position >= limit) {
                return;
            }
            // Pads the list with nulls up to the position. For example, size 2 and position 5 add
            // four nulls, giving size 6, and then index 5 is set.
            while (stickers.size() <= position) {
                stickers.add(null);
            }
            // The grid is not notified here. It redraws when onStickersUpdated or clearResults
            // calls notifyDataSetChanged.
            stickers.set(position, sticker);
        }

        @Override
        public int getItemCount() {
            // The count includes any null gaps.
            return stickers.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            ImageView cell = new ImageView(parent.getContext());
            // Converts 64 dp to pixels. For example, a density of 2.75 gives 176 px.
            int size = (int) (64 * parent.getResources().getDisplayMetrics().density);
            cell.setLayoutParams(new ViewGroup.LayoutParams(size, size));
            // The empty anonymous body is there because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Binding expects every position up to the count to be filled; a null gap would fail
            // on sticker.bitmap.
            StickerResult sticker = stickers.get(position);
            ((ImageView) holder.itemView).setImageBitmap(sticker.bitmap);
            holder.itemView.setContentDescription(sticker.name);
            // The click listener is replaced on each bind, so a recycled cell sends the sticker it
            // now shows.
            holder.itemView.setOnClickListener(view -> send(sticker));
        }
    }
}
