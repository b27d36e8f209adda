/*
 * Keeps a caption's view in its holder, so the caption's menu (code 22) finds it.
 */
package app.activity;

import android.view.View;

import androidx.fragment.app.FragmentManager;

public final class ViewTagger {
    private ViewTagger() {
    }

    public static void apply(FragmentManager manager, ThreadHolder holder, View view, Object owner, int code) {
        holder.set(view);
        view.setTag(holder);
    }
}
