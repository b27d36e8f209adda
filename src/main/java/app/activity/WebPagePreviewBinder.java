/*
 * Shows the preview of the first link in a chat message (WebPagePreviewView). The app fetches the
 * page itself (fetch: its title, og:image with og:image:width/height, og:video) and keeps the
 * preview in message_media (MessageStore.setMedia: title, image file, size; subtype 1 a video).
 * The picture goes to a target by what is stored: none → the placeholder (WebPagePlaceholderTarget);
 * a size of at least largeWidth → the large thumbnail sized from it (WebPageSizedThumbTarget); a
 * video of unknown size → the large video still (WebPageVideoThumbTarget); else the small
 * thumbnail (WebPageLinkedThumbTarget → bindThumbnail).
 */
package app.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;

import com.syrinex.R;
import com.syrinex.webpagepreview.WebPagePreviewView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebPagePreviewBinder {
    private static final Pattern META = Pattern.compile("<meta\\s+property=\"og:([a-z:]+)\"\\s+content=\"([^\"]*)\"");
    private static final Pattern TITLE = Pattern.compile("<title>([^<]*)</title>");
    /** Page fetches run apart from the messaging thread, so a slow site never holds up messages. */
    private static final java.util.concurrent.ExecutorService PAGES = java.util.concurrent.Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "webpage-preview");
        thread.setDaemon(true);
        return thread;
    });

    public final int thumbSize;
    public final int largeWidth;
    private final Context context;
    private final MessageStore store;
    private final Runnable onFetched;
    private final Set<Long> fetching = new HashSet<>();

    public WebPagePreviewBinder(Context context, MessageStore store, Runnable onFetched) {
        this.context = context;
        this.store = store;
        this.onFetched = onFetched;
        thumbSize = context.getResources().getDimensionPixelSize(R.dimen.webpage_thumb_size);
        largeWidth = context.getResources().getDimensionPixelSize(R.dimen.webpage_large_min_width);
    }

    /** Shows message's link preview in view; hides it when the message has no link or no preview yet. */
    public void bind(MessageData message, WebPagePreviewView view) {
        Matcher link = Patterns.WEB_URL.matcher(message.text == null ? "" : message.text);
        boolean linked = link.find();
        MediaItem preview = linked ? store.loadMedia(message) : null;
        view.setVisibility(preview == null ? View.GONE : View.VISIBLE);
        if (preview == null) {
            // A suspicious link gets no preview, unless the message's media needs one (LinkOpener).
            if (linked && !(LinkOpener.shouldSkipLinkPreview(null, file -> null, message) && LinkSpan.suspicious(link.group()) != null) && fetching.add(message.rowId)) {
                fetch(message.rowId, link.group());
            }
            return;
        }
        view.title.setText(preview.title);
        view.smallThumb.setVisibility(View.GONE);
        view.imageLargeThumb.setVisibility(View.GONE);
        view.videoThumbContainer.setVisibility(View.GONE);
        MediaDimensions size = preview.mediaDimensions;
        boolean video = preview.mediaSubtype == 1;
        Bitmap[] shown = new Bitmap[1];
        if (preview.mediaFile.file == null) {
            view.smallThumb.setVisibility(View.VISIBLE);
            load(new WebPagePlaceholderTarget(context), view.smallThumb, preview);
        } else if (size.width >= largeWidth && size.height > 0) {
            int padding = context.getResources().getDimensionPixelSize(R.dimen.webpage_padding);
            load(new WebPageSizedThumbTarget(context, new PreviewThumbnailSizer(largeWidth), view, shown, padding, padding, video), view, preview);
        } else if (video && size.width == 0) {
            load(new WebPageVideoThumbTarget(context, view, shown, thumbSize, true), view, preview);
        } else {
            load(new WebPageLinkedThumbTarget(view.smallThumb, view.imageLargeThumb, size, this, view, thumbSize, video), view.smallThumb, preview);
        }
    }

    /** Decodes the item's file (scaled near the target's slot) and hands it to target; a file that does not decode fails. */
    public static void load(ThumbnailTarget target, View view, MediaItem item) {
        target.onLoadStarted();
        File file = item.mediaFile.file;
        if (file == null) {
            target.onBitmapLoaded(null, view, item);
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = target.getSlot() <= 0 ? 1 : Math.max(1, Math.min(options.outWidth, options.outHeight) / target.getSlot());
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            target.onLoadFailed(view);
        } else {
            target.onBitmapLoaded(bitmap, view, item);
        }
    }

    /**
     * The small thumbnail: a square of the binder's thumbSize showing the bitmap (cropped to fill
     * when the picture's size is known), or the placeholder colour; the large one (secondView) hides.
     */
    public static void bindThumbnail(Bitmap bitmap, View firstView, View secondView, WebPagePreviewBinder binder,
            WebPagePreviewView previewView, int width, int height, int slot, boolean isVideo) {
        ImageView thumb = (ImageView) firstView;
        secondView.setVisibility(View.GONE);
        thumb.setVisibility(View.VISIBLE);
        thumb.getLayoutParams().width = slot;
        thumb.getLayoutParams().height = slot;
        thumb.setScaleType(width > 0 && height > 0 ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
        if (bitmap != null) {
            thumb.setImageBitmap(bitmap);
        } else {
            thumb.setImageDrawable(null);
            thumb.setBackgroundColor(ColorUtils.getColor(previewView.getContext(), DimenUtils.placeholderColorRes(previewView.getContext())));
        }
    }

    /** Fetches the page and its picture on the network thread, stores the preview and then runs onFetched. */
    private void fetch(long rowId, String url) {
        Handler main = new Handler(Looper.getMainLooper());
        PAGES.execute(() -> {
            try {
                URL page = new URL(url.contains("://") ? url : "http://" + url);
                String html = new String(ProtocolClient.get(page), StandardCharsets.UTF_8);
                Map<String, String> og = new HashMap<>();
                for (Matcher meta = META.matcher(html); meta.find(); ) {
                    og.put(meta.group(1), meta.group(2));
                }
                Matcher title = TITLE.matcher(html);
                String name = og.containsKey("title") ? og.get("title") : title.find() ? title.group(1) : page.getHost();
                String path = null;
                if (og.containsKey("image")) {
                    File file = new File(context.getCacheDir(), "preview_" + rowId);
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        out.write(ProtocolClient.get(new URL(page, og.get("image"))));
                    }
                    path = file.getPath();
                }
                store.setMedia(rowId, path, number(og.get("image:width")), number(og.get("image:height")), 0, og.containsKey("video") ? 1 : 0, null, name);
                main.post(onFetched);
            } catch (IOException e) {
                // Offline or no such page: no preview.
            }
        });
    }

    private static int number(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
