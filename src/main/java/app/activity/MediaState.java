/*
 * How far a bot's media answer got: the last part, complete, or timed out.
 */
package app.activity;

public enum MediaState {
    LAST, FULL, TIMED_OUT
}
