/*
 * The app data store a screen holds (WaActivity.dataStore), filled by
 * MediaUriList.injectBaseFields.
 */
package app.activity;

public class DataStore {
    public DataStore() {
    }
}
