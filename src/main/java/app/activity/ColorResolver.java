/*
 * Runs a view model's refresher.
 */
package app.activity;

import android.content.Context;
import android.content.Intent;

public final class ColorResolver {
    private ColorResolver() {
    }

    public static void refresh(Runnable refresher) {
        refresher.run();
    }

    // Calls picker part: whether any contact is picked.
    public static boolean isSelected(java.util.Map selection) {
        return !selection.isEmpty();
    }

    // Settings and profile: members ActionClickListener uses.
    public static boolean isChecked(Boolean value) {
        return Boolean.TRUE.equals(value);
    }

    public static Intent buildIntent(Context context, int flags, NotificationData contact) {
        return new Intent(context, com.syrinex.ConversationActivity.class).setFlags(flags).putExtra("jid", String.valueOf(NotificationData.getJid(contact)));
    }

    // Account data report.
    /** The theme's accent colour. */
    public static int resolveAccent(Context context) {
        return ThemeUtils.resolveColor(context, androidx.appcompat.R.attr.colorAccent, com.syrinex.R.color.color0aca);
    }

    // Media.
    /** The whole seconds since a time on the uptime clock (SystemClock.elapsedRealtime). */
    public static long toSeconds(long since) {
        return (android.os.SystemClock.elapsedRealtime() - since) / 1000;
    }

    // Channels.
    /** Opens a channel's screen. */
    public static android.content.Intent createIntent(android.content.Context context, int entryPoint, Channel channel) {
        return new android.content.Intent(context, com.syrinex.newsletter.ChannelActivity.class).putExtra("jid", channel.jid.user).putExtra("entry_point", entryPoint);
    }
}
