/*
 * Browse adapter config of the app graph, made once per app by
 * ModuleFactory.browseAdapterConfigProvider, and held by BusinessApiBrowseFragment. The code that
 * uses it is not written yet, so it has no members.
 */
package app.activity;

public class BrowseAdapterConfig {
    public BrowseAdapterConfig() {
    }
}
