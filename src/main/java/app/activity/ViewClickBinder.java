/* Binds a view's click to a case of the fun-sticker sheet's navigation (onNavigationClick). */
package app.activity;

import android.view.View;

import com.syrinex.expressionstray.stickers.SearchFunStickersBottomSheet;

public final class ViewClickBinder {
    private ViewClickBinder() {
    }

    public static void bindClick(View view, SearchFunStickersBottomSheet sheet, int code) {
        view.setOnClickListener(v -> sheet.onNavigationClick(code));
    }
}
