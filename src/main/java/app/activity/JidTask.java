/*
 * Logs a picked or unpicked contact of the group-call picker as a search-journey event (code) of
 * the logger, on the logger's executor.
 */
package app.activity;

import com.syrinex.jid.Jid;

public final class JidTask implements Runnable {
    private final SearchUserJourneyLogger logger;
    private final int code;

    public JidTask(Jid jid, SearchUserJourneyLogger logger, CallSuggestions suggestions, int code, boolean selected) {
        this.logger = logger;
        this.code = code;
    }

    @Override
    public void run() {
        logger.log(code);
    }
}
