/* One result of the web image search. */
package app.activity;

public class WebImageItem {
    public final String url;

    public WebImageItem(String url) {
        this.url = url;
    }
}
