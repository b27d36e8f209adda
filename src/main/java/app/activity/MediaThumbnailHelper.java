/*
 * Picks a media fetcher for a message item and draws thumbnails into a thumbnail view.
 * createMediaFetcher dispatches on the item's numeric type to a fetcher built from the item's
 * file, offset and usually its duration. It falls back to an EmptyFetcher when no file is present.
 * setThumbnail shows a real bitmap or, when the bitmap is null, a placeholder chosen by the source
 * type. Its audio placeholder reads the view's current source, so a MediaFetcher assigned to the
 * view earlier changes which icon appears.
 */
package app.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.syrinex.R;

import java.io.File;

public class MediaThumbnailHelper {
    /**
     * Creates media fetcher for the MediaItem.
     */
    public static MediaFetcher createMediaFetcher(MediaItem mediaItem, MediaCallback callback) {
        // The type switch is reached only when both the file info and its file are present. A null
        // at either level, or a type not listed below, yields an EmptyFetcher that carries only
        // the item and its offset.
        MediaFileInfo mediaFile = mediaItem.mediaFile;
        if (mediaFile != null) {
            File file = mediaFile.file;
            if (file != null) {
                switch (mediaItem.type) {
                    default:
                        break;
                    case 29:
                    case 13:
                        return new TimedMediaFetcher(mediaItem, file, mediaItem.offset, mediaItem.duration);
                    // Types 9 and 26 are cast to ExtendedMediaItem to read its label, offset and
                    // duration, so such an item of another class throws ClassCastException. These
                    // are the only branches that receive the callback.
                    case 9:
                        return new LinkedMediaFetcher((ExtendedMediaItem) mediaItem, callback, file, ((ExtendedMediaItem) mediaItem).label, ((ExtendedMediaItem) mediaItem).offset, ((ExtendedMediaItem) mediaItem).duration);
                    case 25:
                        return new ImageFetcher(mediaItem, file, mediaItem.offset);
                    case 81:
                    case 28:
                    case 3:
                        return new AudioFetcher(mediaItem, file, mediaItem.offset, mediaItem.duration);
                    case 26:
                        return new LinkedMediaFetcher((ExtendedMediaItem) mediaItem, callback, file, ((ExtendedMediaItem) mediaItem).label, ((ExtendedMediaItem) mediaItem).offset, ((ExtendedMediaItem) mediaItem).duration);
                    case 2:
                        return new VideoFetcher(mediaItem, file, mediaItem.offset, mediaItem.duration);
                    case 1:
                        return new ImageFetcher(mediaItem, file, mediaItem.offset);
                }
            }
        }
        return new EmptyFetcher(mediaItem, mediaItem.offset);
    }

    /**
     * Shows the bitmap in the thumbnail view, or a placeholder icon for the source type when there is no bitmap.
     */
    public static void setThumbnail(Bitmap bitmap, Drawable drawable, ThumbnailSource source, ThumbnailView view, int placeholderColor, boolean isForward) {
        Context context = view.getContext();
        if (bitmap == null) {
            // Placeholders are centered without upscaling, and every case returns.
            view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            switch (source.getType()) {
                case 0:
                    view.setBackgroundColor(placeholderColor);
                    view.setImageResource(R.drawable.ic_missing_thumbnail_picture);
                    return;
                case 1:
                case 2:
                    view.setBackgroundColor(placeholderColor);
                    view.setImageResource(R.drawable.ic_missing_thumbnail_video);
                    return;
                // This case tints the view instead of setting the placeholder background, so the
                // earlier background stays. A MediaFetcher source whose message has subtype 1 gets
                // a theme-tinted presentation icon; anything else gets the audio icon.
                case 3:
                    if (view.source instanceof MediaFetcher) {
                        MessageData message = ((MediaFetcher) view.source).message;
                        if (message != null && message.mediaSubtype == 1) {
                            NullCheckErrors.applyTint(context, view, ThemeUtils.getThemeColor(context, R.attr.attr0030, R.color.status_bar_latest_event_content));
                            view.setImageResource(R.drawable.icon_ppt_large);
                            return;
                        }
                    }
                    NullCheckErrors.applyTint(context, view, R.color.color08ea);
                    view.setImageResource(R.drawable.icon_audio_large);
                    return;
                case 4:
                    view.setBackgroundColor(placeholderColor);
                    view.setImageDrawable(IconLoader.loadIcon(context, source.getIconSource(), null, true));
                    return;
                default:
                    view.setBackgroundColor(placeholderColor);
                    // Resource id 0 leaves the view with no image over the placeholder background.
                    view.setImageResource(0);
                    return;
            }
        } else {
            // A real bitmap clears transition color state and makes the background transparent.
            // The bitmap is stored on the view before it is displayed.
            TransitionColorUtils.reset(view);
            view.setBackgroundColor(0);
            view.bitmap = bitmap;
            if (isForward) {
                // In forward mode the given drawable goes in as the first of two layers, together
                // with the bitmap wrapped as a drawable. Otherwise the bitmap is set directly.
                Drawable[] layers = new Drawable[2];
                layers[0] = drawable;
                ViewMeasureUtils.applyTransition(view, ViewFinder.toDrawable(context, bitmap), layers);
            } else {
                view.setImageBitmap(bitmap);
            }
        }
    }
}
