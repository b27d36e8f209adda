/*
 * Extensions logger of the app graph, made once per app by
 * SingletonHolder.extensionsLoggerProvider, and held by WaBkExtensionsScreenFragment. The code
 * that uses it is not written yet, so it has no members.
 */
package app.activity;

public class ExtensionsLogger {
    public ExtensionsLogger() {
    }
}
