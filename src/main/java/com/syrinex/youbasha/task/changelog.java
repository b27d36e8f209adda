package com.syrinex.youbasha.task;

import android.app.Activity;
import android.webkit.WebView;

import com.syrinex.yo.CustomAlertDialogBuilder;
import com.syrinex.yo.dobhac;
import com.syrinex.yo.yo;

import java.io.InputStream;

/**
 * Shows a changelog asset in a WebView dialog; all work is done in the constructor.
 */
public class changelog {
    private String language = dobhac.getString(9056012656556789353L);

    public changelog(Activity activity) {
        // Use the Arabic changelog when the language is Arabic

        if (utils.isArabic()) {
            // The chosen language is spliced into the asset path, so each language needs a
            // matching asset file.
            language = dobhac.getString(9056012652261822057L);
        }

        // Any failure (missing asset, read error) is swallowed and no dialog is shown.
        try {
            // Let's create our dialog
            CustomAlertDialogBuilder builder = new CustomAlertDialogBuilder(activity);
            builder.setTitle(yo.getString(dobhac.getString(9056012635081952873L)));

            // Create a WebView to display the changelog
            WebView message = new WebView(activity);

            // Fetch changelog from assets and convert it to String format
            InputStream changelogSrc = yo.getCtx().getAssets().open(dobhac.getString(9056011462555881065L) + language + dobhac.getString(9056011436786077289L));
            // Sizes the buffer from available(), and a single read() fills it; this relies on the
            // asset stream reporting its full length up front.
            byte[] changelog_buffer = new byte[changelogSrc.available()];
            changelogSrc.read(changelog_buffer);
            changelogSrc.close();

            // Decodes with the platform default charset.
            String rawChangelog = new String(changelog_buffer);
            String changelog_content = rawChangelog;

            // In night mode, two text replacements are applied to the page before loading, so the
            // HTML must contain those exact substrings.
            if (yo.isNightModeActive()) {
                changelog_content = changelog_content
                    .replace(dobhac.getString(9056011393836404329L), dobhac.getString(9056011359476665961L))
                    .replace(dobhac.getString(9056011325116927593L), dobhac.getString(9056011290757189225L));
            }

            // Load the changelog content into the WebView
            message.loadDataWithBaseURL(null, changelog_content, dobhac.getString(9056011264987385449L), dobhac.getString(9056011204857843305L), null);

            // Set the dialog view to the WebView
            builder.setView(message);

            // OK button dismisses the dialog
            builder.setNegativeButton(android.R.string.ok, new DialogActionListener(1));

            // The OK button uses action 1, which dismisses the dialog.
            builder.show();

        } catch (
            Exception e) {}
    }
}
