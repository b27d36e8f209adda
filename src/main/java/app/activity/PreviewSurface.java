/*
 * The surface a preview draws on and how it fits its frame (resize mode).
 */
package app.activity;

public class PreviewSurface {
    public int resizeMode;

    public void setLayoutResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }
}
