/*
 * The journey logger the add-participant suggestions dialog holds (journeyLogger); it only stores it.
 */
package app.activity;

public class JourneyLogger {
}
