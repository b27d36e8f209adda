/*
 * The linked social network's graph API. Its address is relative, so HttpClient takes it against
 * the server setting, where the graph API's stand-in answers.
 */
package app.activity;

public final class GraphConstants {
    public static final String BASE_URL = "graph/";
}
