/*
 * Opens a link in the app that handles it (the browser for web links) with a view intent.
 */
package app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class LinkHandler {
    /**
     * Starts a view intent for uri with the given extras (may be null) and intent flags. source
     * tells where the link came from (1: a message) and does not change how it opens.
     */
    public void openUri(Context context, Uri uri, Bundle extras, int flags, int source) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).addFlags(flags);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
