/*
 * The fun-sticker search sheet's view model, for one chat (chatJid). A prompt starts a search
 * (SearchFunStickersViewModelStartSearch): searchState goes to loading while the rolling prompt runs,
 * then to the results or the error; stateLiveData holds the stickers shown (LoadedState, or the
 * chat's cached ones as CachedState when the sheet opens). Its coroutines run on the main thread.
 */
package com.syrinex.expressionstray.stickers.funstickers.viewmodels;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import app.activity.AbProps;
import app.activity.Dispatchers;
import app.activity.ExtensionsFeatureFlags;
import app.activity.NetworkStateManager;
import app.activity.StickerSearchEvent;
import app.activity.StickerSearchIdleState;
import app.activity.StickerSearchLoadingState;
import app.activity.StickerSearchResults;
import app.activity.ViewModelBase;

import com.syrinex.funstickers.data.repository.FunStickersRepository;

import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.function.Supplier;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public class SearchFunStickersViewModel extends ViewModelBase {
    /** Ms between two steps of the rolling prompt, and the images it rolls through. */
    private static final long ROLL_MS = 600;
    private static final int ROLL_IMAGES = 3;

    public final MutableLiveData<Object> stateLiveData = new MutableLiveData<>();
    public final SearchState searchState = new SearchState(StickerSearchIdleState.INSTANCE);
    public final MutableLiveData<Boolean> isLoaded = new MutableLiveData<>();
    public final MutableLiveData<StickerSearchEvent> rollingEvents = new MutableLiveData<>();
    public final Supplier<FunStickersMemoryCache> memoryCache;
    public final CoroutineDispatcher ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
    public final AbProps abProps;
    public final ExtensionsFeatureFlags extensionsFlags;
    public final FunStickersRepository repository;
    public final NetworkStateManager networkStateManager;
    public final FunStickersLogger fetchLogger = new FunStickersLogger();
    public final FunStickersLogger searchLogger = new FunStickersLogger();
    /** Error events told only as the generic 9 unless AB prop 5325 is on: the server's own failures. */
    public final Set<Integer> maskedEventCodes = Set.of(13, 14, 15);
    public final String chatJid;
    public Job rollingJob;
    public Job searchJob;
    public String lastPrompt;
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.main));
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SearchFunStickersViewModel(String chatJid, AbProps abProps, FunStickersRepository repository, NetworkStateManager networkStateManager, Supplier<FunStickersMemoryCache> memoryCache) {
        this.chatJid = chatJid;
        this.abProps = abProps;
        this.extensionsFlags = new ExtensionsFeatureFlags(abProps);
        this.repository = repository;
        this.networkStateManager = networkStateManager;
        this.memoryCache = memoryCache;
        isLoaded.setValue(false);
    }

    private Job launch(Function2 block) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /** The sheet opens: the chat's cached stickers, if any, then loaded. */
    public void openStartScreen() {
        launch((s, continuation) -> HandleCacheForStartScreenKt.handleCacheForStartScreen(this, chatJid, (kotlin.coroutines.Continuation) continuation));
        launch((s, continuation) -> MarkLoadedKt.markLoaded(this, (kotlin.coroutines.Continuation) continuation));
    }

    /** Searches prompt (a blank one starts nothing), ending an earlier search; the results are shown (appendResults). */
    public void startSearch(String prompt, boolean withDelay) {
        if (prompt == null || prompt.trim().isEmpty()) {
            return;
        }
        if (searchJob != null) {
            searchJob.cancel(null);
        }
        lastPrompt = prompt.trim();
        searchLogger.sessionId = UUID.randomUUID().toString();
        searchState.setValue(StickerSearchLoadingState.INSTANCE);
        startRollingPrompt();
        Job search = launch(new SearchFunStickersViewModelStartSearch(this, lastPrompt, withDelay));
        searchJob = search;
        search.invokeOnCompletion(cause -> {
            launch(new SearchFunStickersViewModelStopRollingPrompt(this));
            Object state = searchState.getValue();
            if (cause == null && state instanceof StickerSearchResults) {
                launch((s, continuation) -> AppendResultsKt.appendResults(this, (List<StickerItem>) ((StickerSearchResults) state).stickers, (kotlin.coroutines.Continuation) continuation));
            }
            return Unit.INSTANCE;
        });
    }

    /** The user leaves a running search (cancelled: by choice); the sheet goes back to its start. */
    public void stopLoading(boolean cancelled) {
        if (searchJob != null) {
            launch(new SearchFunStickersViewModelStopLoadingStickers(this, searchJob, cancelled));
        }
        launch(new SearchFunStickersViewModelStopRollingPrompt(this));
        launch((s, continuation) -> ClearCacheForStartScreenKt.clearCacheForStartScreen(this, (kotlin.coroutines.Continuation) continuation));
        searchState.setValue(StickerSearchIdleState.INSTANCE);
    }

    /** Retry after an error: logged, then the last prompt searched again. */
    public void retry() {
        launch((s, continuation) -> LogRetryClickedKt.logRetryClicked(this, (kotlin.coroutines.Continuation) continuation));
        startSearch(lastPrompt, false);
    }

    /** The rolling prompt: a StickerSearchEvent every ROLL_MS while rollingJob is active. */
    private void startRollingPrompt() {
        Job job = JobKt.Job(null);
        rollingJob = job;
        Runnable[] step = new Runnable[1];
        int[] shown = {0};
        step[0] = () -> {
            if (job.isActive()) {
                int next = (shown[0] + 1) % ROLL_IMAGES;
                rollingEvents.setValue(new StickerSearchEvent(shown[0], next, next));
                shown[0] = next;
                handler.postDelayed(step[0], ROLL_MS);
            }
        };
        handler.postDelayed(step[0], ROLL_MS);
    }

    /** A new request's id, for the fetch log. */
    public void fetchRemoteStickers() {
        fetchLogger.currentRequest = UUID.randomUUID().toString();
    }

    /** A fetched sticker's image as a bitmap (kept in the memory cache), or null when it cannot be decoded. */
    public Bitmap loadBitmap(String stickerId) {
        byte[] bytes = loadStickerResult(stickerId);
        Bitmap bitmap = bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap != null) {
            memoryCache.get().bitmapCache.cache.put(stickerId, bitmap);
        }
        return bitmap;
    }

    public byte[] loadStickerResult(String stickerId) {
        return repository.images.get(stickerId);
    }

    public void logSearchEvent(int event) {
        searchLogger.logEvent(event);
    }

    public void sendRetryLog() {
        searchLogger.logEvent(11);
    }

    @Override
    protected void onCleared() {
        CoroutineScopeKt.cancel(scope, null);
    }
}
