/*
 * The search journey logger the group-call participant picker holds as a lazy value
 * (journeyLogger).
 */
package app.activity;

public class SearchUserJourneyLogger {
    public SearchUserJourneyLogger() {
    }

    // Calls picker part: the journey's events, logged on executor in order.
    public final java.util.concurrent.Executor executor = Runnable::run;
    public final java.util.List<Integer> events = new java.util.ArrayList<>();

    public void log(int event) {
        events.add(event);
    }
}
