/*
 * Writes the fields that every bloks screen (BkFragment) has: the renderer, kept as a lazy value,
 * and the bloks host.
 */
package app.activity;

import com.syrinex.wabloks.base.BkFragment;
import dagger.Lazy;

public final class BloksScreenInjector {
    private BloksScreenInjector() {
    }

    public static void injectRendererLazy(BkFragment fragment, Lazy bloksRenderer) {
        fragment.bloksRenderer = bloksRenderer;
    }

    public static void injectBloksHost(BloksHost bloksHost, BkFragment fragment) {
        fragment.bloksHost = bloksHost;
    }
}
