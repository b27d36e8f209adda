/*
 * The mod's side of the conversation screen: the screen while it is open (conversationActivity),
 * the name of the conversation layout for the chosen style (whichEntry), and the bubble colours
 * set in the mod's settings, and the emoji button's drawable (eswitch).
 */
package com.syrinex.yo;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import com.syrinex.youbasha.others;

public final class Conversation {
    /** The conversation screen while it is open. */
    public static Activity conversationActivity;

    private Conversation() {
    }

    /**
     * The conversation layout's name: "conversation", or "conversation_<n>" for style n; a style
     * with no layout of its own keeps the stock one.
     */
    public static String whichEntry() {
        String name = "conversation_" + shp.getPrefString("conv_entry_style", "0");
        return yo.getID(name, "layout") > 0 ? name : "conversation";
    }

    /** Tints a bubble in the outgoing or incoming bubble colour, when one is set. */
    public static void applyBubbleColorFilter(boolean outgoing, Drawable bubble) {
        if (bubble == null) {
            return;
        }
        String key = outgoing ? "ModBubbleOutColor" : "ModBubbleInColor";
        int color = others.getColor(key, 0);
        if (color != 0) {
            bubble.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }

    /** The emoji button's drawable. */
    public static int eswitch() {
        return ids.getId("ib_emoji");
    }

    // Sync to device: a view the layout must hold.
    public static android.view.View requireView(android.view.View view, int id) {
        return view.requireViewById(id);
    }
}
