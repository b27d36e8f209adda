/*
 * A text layout's size as its header is drawn.
 */
package app.activity;

public enum TextLayoutSizeResolved {
    SMALL,
    MEDIUM
}
