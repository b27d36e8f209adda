/*
 * Browse data source of the app graph, made once per app by
 * ModuleFactory.browseDataSourceProvider, and held by BusinessApiBrowseFragment and
 * ContactPickerFragment. The code that uses it is not written yet, so it has no members.
 */
package app.activity;

public class BrowseDataSource {
    public BrowseDataSource() {
    }
}
