/*
 * Opens the "link" value from a clicked link's parameter map as a view intent, through the
 * newsletter sheet's activity helper.
 */
package app.activity;

import android.content.Intent;

import com.syrinex.chatinfo.view.custom.CreatorPrivacyNewsletterBottomSheet;

import java.util.Map;

public final class NewsletterLinkCallback implements LinkCallback {
    public final CreatorPrivacyNewsletterBottomSheet newsletterSheet;

    public NewsletterLinkCallback(CreatorPrivacyNewsletterBottomSheet newsletterSheet) {
        this.newsletterSheet = newsletterSheet;
    }

    @Override
    public final void onLinkClicked(String str, Map map) {
        CreatorPrivacyNewsletterBottomSheet sheet = this.newsletterSheet;
        ArgChecks.checkParameter(map, 2);
        Intent intent = TimeUtils.viewIntent(StringResolver.getStringValue("link", map));
        ActivityResolver activityResolver = sheet.activityUtils;
        // An unset activityUtils raises the lateinit error before anything is opened.
        if (activityResolver == null) {
            throw AppUtils.lateinitError("activityUtils");
        }
        // The intent is launched with the sheet's host context, which must be available at click
        // time.
        activityResolver.openActivity(sheet.requireHostContext(), intent);
    }
}
