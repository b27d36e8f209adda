/*
 * Sends and takes in media messages. Sending copies each picked file into the app's files, reads
 * its size and makes its thumbnail (a small JPEG; a video has none, as its frames need the
 * device's codec), stores the message with its media, then uploads the file to the server and
 * sends the message that names it. A received media message is stored with its thumbnail and its
 * server id, and its author is told it was delivered as the mod's ghost mode allows (yo.yoHideReceipt);
 * its file is downloaded when the user asks for it (download), or on arrival as the mod's per-chat
 * auto-download allows.
 */
package app.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.syrinex.yo.yo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.UUID;

public class MediaSender {
    /** The longest side of a thumbnail, in pixels. */
    public static final int THUMB_SIZE = 100;

    public final Context context;
    public final MessageSender sender;
    public final MediaStore mediaStore;

    public MediaSender(Context context, MessageSender sender, MediaStore mediaStore) {
        this.context = context;
        this.sender = sender;
        this.mediaStore = mediaStore;
    }

    /** Sends each picked file to a chat as a picture (type 1) or, for a video, type 3; files sent together share an album. */
    public void send(ChatItem chat, List<Uri> uris, String caption) throws IOException {
        String album = uris.size() > 1 ? UUID.randomUUID().toString() : null;
        for (Uri uri : uris) {
            String mime = context.getContentResolver().getType(uri);
            MediaItem item = mime != null && mime.startsWith("video/") ? new VideoItem() : new MediaItem();
            item.mediaType = item instanceof VideoItem ? 3 : 1;
            item.album = album;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                send(chat, item, in.readAllBytes(), caption);
            }
        }
    }

    /**
     * Sends data as media of type (with its subtype and length in s) and no caption: a voice note (2,
     * subtype 1) or a sticker (20); nothing is sent when the app's files cannot be written.
     */
    public void send(ChatItem chat, int type, int subtype, int seconds, byte[] data) {
        MediaItem item = new MediaItem();
        item.mediaType = type;
        item.subtype = subtype;
        item.mediaLength = seconds;
        try {
            send(chat, item, data, null);
        } catch (IOException e) {
            // Nothing is sent.
        }
    }

    /** Sends a sticker as a PNG of its image: a fun sticker's, or a tray sticker's pack image (its placeholder). */
    public void sendSticker(ChatItem chat, StickerResult sticker) {
        Bitmap image = sticker.bitmap;
        if (image == null) {
            image = Bitmap.createBitmap(THUMB_SIZE, THUMB_SIZE, Bitmap.Config.ARGB_8888);
            android.graphics.drawable.Drawable shape = context.getDrawable(com.syrinex.R.drawable.sticker_placeholder);
            shape.setBounds(0, 0, THUMB_SIZE, THUMB_SIZE);
            shape.draw(new android.graphics.Canvas(image));
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        send(chat, 20, 0, 0, png.toByteArray());
    }

    private void send(ChatItem chat, MediaItem item, byte[] data, String caption) throws IOException {
        item.info = item.messageInfo = new MessageInfo(chat, true, UUID.randomUUID().toString());
        item.text = caption;
        item.timestamp = System.currentTimeMillis();
        item.state = MessageData.STATE_PENDING;
        item.media.file = write(item.info.rawId, data);
        item.media.isLocal = true;
        byte[] thumb = item instanceof VideoItem ? null : thumbnail(data, MediaItem.getDetails(item));
        store(item, thumb);
        sender.chatStore.messageObservers.notifyMessageSent(item);
        final String me = sender.meManager.me;
        MessageSender.NETWORK.execute(() -> {
            try {
                String mediaId = sender.client.uploadMedia(data);
                MediaDetails size = MediaItem.getDetails(item);
                sender.client.sendMedia(me, chat.getRawString(), item.info.rawId, mediaId, item.mediaType, size.width, size.height, thumb, caption, item.album);
                sender.mainHandler.post(() -> {
                    mediaStore.setLocation(item.rowId, "url", mediaId);
                    sender.updateState(item.info, MessageData.STATE_SENT);
                });
            } catch (IOException e) {
                // Offline: the message stays pending.
            }
        });
    }

    /** Takes in a "media" line: id, author, time, caption, media id, type, width, height, thumbnail, album. */
    public void receive(ChatItem chat, String[] entry) {
        MediaItem item = "3".equals(entry[6]) ? new VideoItem() : new MediaItem();
        item.key = item.info = item.messageInfo = new MessageInfo(chat, false, entry[1]);
        item.text = entry[4];
        item.timestamp = Long.parseLong(entry[3]);
        item.state = MessageData.STATE_RECEIVED;
        item.mediaType = Integer.parseInt(entry[6]);
        item.media.url = entry[5];
        MediaItem.getDetails(item).width = Integer.parseInt(entry[7]);
        MediaItem.getDetails(item).height = Integer.parseInt(entry[8]);
        item.album = entry[10].isEmpty() ? null : entry[10];
        if (sender.chatStore.messageStore.getMessage(item.info) == null) {
            store(item, entry[9].isEmpty() ? null : java.util.Base64.getDecoder().decode(entry[9]));
            sender.sendReceipt(chat, entry[1], yo.yoHideReceipt(item, "delivered"));
            // The mod's per-chat auto-download decides (yo.customMediaDLControl); else only an audio is
            // downloaded on arrival, as its row plays the file.
            if (yo.customMediaDLControl(item, item.mediaType == 2)) {
                download(item, () -> { });
            }
        }
    }

    /** Downloads a received message's file from the server, then runs done on the main thread. */
    public void download(MediaItem item, Runnable done) {
        MessageSender.NETWORK.execute(() -> {
            try {
                File file = write(item.info.rawId, sender.client.downloadMedia(item.media.url));
                sender.mainHandler.post(() -> {
                    item.media.file = file;
                    mediaStore.setLocation(item.rowId, "path", file.getPath());
                    sender.chatStore.chatChanged(item.info.chatItem);
                    done.run();
                });
            } catch (IOException e) {
                // Offline: the file is downloaded on a later tap.
            }
        });
    }

    private void store(MediaItem item, byte[] thumb) {
        sender.chatStore.addMessage(item);
        mediaStore.save(item, thumb);
        // The screens saw the message before its media was kept: they show it again now.
        sender.chatStore.chatChanged(item.info.chatItem);
    }

    private File write(String name, byte[] data) throws IOException {
        // The app's own media are the mod's private ones (yo.MV_addSaveToMenu copies them out).
        File dir = new File(context.getFilesDir(), "media/Private");
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        return file;
    }

    /** A picture's thumbnail (JPEG, its longest side THUMB_SIZE at most); fills in its size. */
    public static byte[] thumbnail(byte[] data, MediaDetails size) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        size.width = Math.max(bounds.outWidth, 0);
        size.height = Math.max(bounds.outHeight, 0);
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null || size.width == 0 || size.height == 0) {
            return null;
        }
        float scale = Math.min(1f, THUMB_SIZE / (float) Math.max(size.width, size.height));
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(size.width * scale)), Math.max(1, Math.round(size.height * scale)), true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        small.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }
}
