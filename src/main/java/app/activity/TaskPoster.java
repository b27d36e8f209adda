/*
 * An executor that background trackers post their coded work to (ParticipantTracker.executor).
 */
package app.activity;

import java.util.concurrent.Executor;

public interface TaskPoster extends Executor {
}
