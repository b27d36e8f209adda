/*
 * Bloks logger of the app graph, made once per app by SingletonHolder.bloksLoggerProvider, and
 * held by ChatHelper, SupportBkScreenFragment and WaBkExtensionsScreenFragment. The code that uses
 * it is not written yet, so it has no members.
 */
package app.activity;

public class BloksLogger {
    public BloksLogger() {
    }
}
