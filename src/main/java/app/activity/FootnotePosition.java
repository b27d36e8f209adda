/*
 * Where a text layout's footnote stands.
 */
package app.activity;

public enum FootnotePosition {
    CONTENT_END
}
