/*
 * Supplies, as a boxed Integer, an integer setting read from the directory activity's abProps
 * under the key 5487. Each invoke reads the store again, because nothing is cached here.
 */
package app.activity;

import com.syrinex.newsletter.ui.directory.NewsletterDirectoryActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewsletterDirectoryConfigFlag extends Lambda implements Function0 {

    public final NewsletterDirectoryActivity activity;

    public NewsletterDirectoryConfigFlag(NewsletterDirectoryActivity newsletterDirectoryActivity) {
        super(0);
        this.activity = newsletterDirectoryActivity;
    }

    @Override
    public final Object invoke() {
        return Integer.valueOf(ConfigReader.getIntValue(((BaseActivity2) this.activity).abProps, 5487));
    }
}
