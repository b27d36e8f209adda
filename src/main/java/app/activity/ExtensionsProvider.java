/*
 * Extensions provider of the app graph, made anew by each SingletonHolder.extensionsProvider call,
 * and held by WaBkExtensionsScreenFragment. The code that uses it is not written yet, so it has no
 * members.
 */
package app.activity;

public class ExtensionsProvider {
    public ExtensionsProvider() {
    }
}
