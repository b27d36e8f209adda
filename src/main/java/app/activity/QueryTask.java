/*
 * Logs a changed search query of the group-call picker (only its length is known to the logger) as
 * the logger's event code.
 */
package app.activity;

public final class QueryTask implements Runnable {
    private final SearchUserJourneyLogger logger;
    private final int code;

    public QueryTask(SearchUserJourneyLogger logger, int queryLength, int code) {
        this.logger = logger;
        this.code = code;
    }

    @Override
    public void run() {
        logger.log(code);
    }
}
