/* Makes HTTP requests for a client of an outside API (HttpClient is the one the app has). */
package app.activity;

public interface HttpRequester {
}
