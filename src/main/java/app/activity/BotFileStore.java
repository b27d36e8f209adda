/*
 * The bots' profile files, one per bot under files/bots (its name and section as the last sync
 * gave them).
 */
package app.activity;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class BotFileStore {
    private final File dir;

    public BotFileStore(Context context) {
        dir = new File(context.getFilesDir(), "bots");
    }

    public File getFile(NotificationData contact) {
        return new File(dir, contact.chatJid.getRawString());
    }

    public void write(String jid, String text) throws IOException {
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, jid))) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }
}
