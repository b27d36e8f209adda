/*
 * Scopes a provider: the value is made by the first get() and the same instance is handed back
 * to every later call, from any thread (Dagger's DoubleCheck).
 */
package app.activity;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ScopedProviders {
    private ScopedProviders() {
    }

    public static Provider of(Provider provider) {
        return DoubleCheck.provider(provider);
    }
}
