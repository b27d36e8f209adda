/*
 * A text layout's size as set on the view.
 */
package app.activity;

public enum TextLayoutSize {
    SMALL,
    MEDIUM
}
