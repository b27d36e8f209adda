/*
 * Outlined helpers of the base screens: inflating a screen's layout, wiring the action-mode close
 * button, registering a screen for injection, resolving the newsletter creation helper from a
 * screen's module, and the jid a channel info screen must have.
 */
package app.activity;

import com.syrinex.jid.PhoneUserJid;
import android.content.Intent;
import android.widget.EditText;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ActionMode;

import com.syrinex.jid.Jid;
import com.syrinex.newsletter.NewsletterInfoActivity;

public final class NullCheckErrors {
    private NullCheckErrors() {
    }

    public static View inflateView(LayoutInflater inflater, int layoutRes) {
        return inflater.inflate(layoutRes, null, false);
    }

    /**
     * Code 10: the close button of the screen's action mode ends the action mode that the screen
     * has open (WaActivity.actionMode).
     */
    public static void setupCloseListener(View closeButton, final WaActivity activity, final int code) {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (code == 10) {
                    ActionMode mode = activity.actionMode;
                    if (mode != null) {
                        mode.finish();
                    }
                }
            }
        });
    }

    /** Registers the screen to be injected when its context is available, under the code given. */
    public static void registerCallback(MediaUriList activity, int code) {
        InjectionHelper.addContextAvailableListener(activity, code);
    }

    public static NewsletterCreationHelper resolve(ComponentLookup module) {
        return new NewsletterCreationHelper();
    }

    /** The jid of the channel the screen shows; a screen without one is an error. */
    public static Jid requireJid(NewsletterInfoActivity activity) {
        Jid jid = activity.getNewsletterJid();
        if (jid == null) {
            throw new IllegalStateException("newsletterJid is not set");
        }
        return jid;
    }

    // Contact info (ChatInfoListener): the screen's contact as a jid; a missing one fails here.
    public static Jid toJid(ChatItem jid) {
        if (jid == null) {
            throw new NullPointerException("contactJid");
        }
        return jid;
    }

    // Settings and profile: members ActionClickListener uses.
    public static String getStringValue(EditText input) {
        return input == null ? "" : input.getText().toString().trim();
    }

    public static void putIntentExtras(Intent intent, PhoneUserJid jid, String packageName, String className) {
        intent.setClassName(packageName, className).putExtra("jid", String.valueOf(jid));
    }

    // View helpers: colours a Paint with a colour resource.
    public static void applyColor(android.content.Context context, android.graphics.Paint paint, int colorRes) {
        paint.setColor(androidx.core.content.ContextCompat.getColor(context, colorRes));
    }

    // Business lists: a linear layout manager in the orientation given (0 horizontal, 1 vertical).
    public static void setLayoutManager(androidx.recyclerview.widget.RecyclerView list, int orientation) {
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(list.getContext(), orientation, false));
    }

    // Payments settings: the error of a value read before it was set.
    public static NullPointerException throwNull() {
        return new NullPointerException("value read before it was set");
    }

    // Media.
    public static void setContentDescription(android.content.Context context, View view, int stringRes) {
        view.setContentDescription(context.getString(stringRes));
    }

    // Reactions: a view's context; the error of an index past Integer.MAX_VALUE; a row callback
    // posted on the list's handler once its thumbnail load has started (code names it for logging).
    public static android.content.Context getContext(View view) {
        return view.getContext();
    }

    public static ArithmeticException indexOverflow() {
        return new ArithmeticException("Index overflow has happened.");
    }

    public static void postOn(android.os.Handler handler, ThreadHolder holder, Runnable callback, int code) {
        handler.post(callback);
    }

    // Media.
    /** Tints an image view's picture with a colour resource. */
    public static void applyTint(android.content.Context context, android.widget.ImageView view, int colorRes) {
        androidx.core.widget.ImageViewCompat.setImageTintList(view, android.content.res.ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, colorRes)));
    }

    // Channels.
    public static void applyTextColor(android.content.Context context, android.widget.TextView view, int attr, int fallbackColor) {
        android.util.TypedValue value = new android.util.TypedValue();
        view.setTextColor(context.getTheme().resolveAttribute(attr, value, true) && value.type >= android.util.TypedValue.TYPE_FIRST_COLOR_INT ? value.data : androidx.core.content.ContextCompat.getColor(context, fallbackColor));
    }
}
