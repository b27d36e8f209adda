/* Holds a picker's search query; reset clears it. */
package app.activity;

public class SearchController {
    public String query = "";

    public void reset() {
        query = "";
    }
}
