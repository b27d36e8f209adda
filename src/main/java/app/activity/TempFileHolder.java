/*
 * Holds the directory of a temporary file (MediaUriList.deleteTempFile removes its "tmpi" file).
 */
package app.activity;

public class TempFileHolder {
    public TempDirectory directory;

    public TempFileHolder() {
    }
}
