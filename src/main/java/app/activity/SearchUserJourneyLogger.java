/*
 * The search journey logger the group-call participant picker holds as a lazy value
 * (journeyLogger).
 */
package app.activity;

public class SearchUserJourneyLogger {
    public SearchUserJourneyLogger() {
    }
}
