/*
 * Extensions session of the app graph, made once per app by
 * SingletonHolder.extensionsSessionProvider, and held by WaBkExtensionsScreenFragment. The code
 * that uses it is not written yet, so it has no members.
 */
package app.activity;

public class ExtensionsSession {
    public ExtensionsSession() {
    }
}
