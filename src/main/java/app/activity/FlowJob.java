/*
 * A request as it goes out: the server path and its form fields (names and values in turn).
 */
package app.activity;

public final class FlowJob {
    public final String path;
    public final String[] fields;

    public FlowJob(String path, String... fields) {
        this.path = path;
        this.fields = fields;
    }
}
