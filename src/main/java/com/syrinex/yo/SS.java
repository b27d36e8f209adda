/*
 * The status the user is viewing, kept while the status viewer shows it (for the viewer's save
 * action).
 */
package com.syrinex.yo;

import app.activity.MessageData;

public final class SS {
    /** The status message last shown. */
    public static MessageData viewed;

    private SS() {
    }

    public static void onStatusView(MessageData message) {
        viewed = message;
    }
}
