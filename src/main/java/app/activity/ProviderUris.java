/*
 * Builds one content provider authority from a package prefix and a provider suffix, and derives
 * the base URI plus its "files" and "file" child URIs from it.
 */
package app.activity;

import android.net.Uri;

public class ProviderUris {
    public static final String authority = StringUtils.appendToString(".provider.migrate.ios", AppUtils.newStringBuilder().append("com.syrinex"));
    public static final Uri contentUri = UriHelper.newBuilder().authority(authority).build();
    public static final Uri filesUri = Uri.withAppendedPath(contentUri, "files");
    public static final Uri fileUri = Uri.withAppendedPath(contentUri, "file");
}
