/*
 * A text layout's style: STANDARD shows only a footnote text, WITH_CONTENT also a content block
 * and where its footnote stands.
 */
package app.activity;

public enum TextLayoutStyle {
    STANDARD,
    WITH_CONTENT
}
