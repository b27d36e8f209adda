/*
 * The text view or message a styled text is built for.
 */
package app.activity;

public interface SpanTarget {
}
