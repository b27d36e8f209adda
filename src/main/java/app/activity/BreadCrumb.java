/*
 * One chosen category on the way down the directory: its name and full path.
 */
package app.activity;

public final class BreadCrumb {
    public final String name;
    public final String path;

    public BreadCrumb(String name, String path) {
        this.name = name;
        this.path = path;
    }
}
