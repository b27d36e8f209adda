/*
 * What a ParticipantTracker runs for (its host): the filters of participants it leaves alone.
 */
package app.activity;

public class TrackerHost {
    public final FilterHolder filterHolder = new FilterHolder();
}
