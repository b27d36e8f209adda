/*
 * Pins the content authority and the three content URIs that ProviderUris exposes: the bare
 * authority URI, plus its "files" and "file" paths. Each URI is compared by its string form.
 */
package app.activity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProviderUrisTest {

    @Test
    public void buildsTheMigrationProviderUris() {
        assertEquals("com.syrinex.provider.migrate.ios", ProviderUris.authority);
        assertEquals("content://com.syrinex.provider.migrate.ios", ProviderUris.contentUri.toString());
        assertEquals("content://com.syrinex.provider.migrate.ios/files", ProviderUris.filesUri.toString());
        assertEquals("content://com.syrinex.provider.migrate.ios/file", ProviderUris.fileUri.toString());
    }
}
