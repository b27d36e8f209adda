/*
 * The base of a preview view: whether it fills its width and starts playing by itself.
 */
package app.activity;

public class BasePreviewView {
    public boolean fitToWidth;
    public boolean autoPlay;
}
