/*
 * What a preview shows (item) and how it lays it out (layoutMode).
 */
package app.activity;

public class PreviewSource {
    public MediaTarget item;
    public int layoutMode;
}
