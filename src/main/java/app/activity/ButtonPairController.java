/*
 * Two buttons shown as a pair in a container: the narrower one is widened to the wider one's width,
 * and side by side (sideBySide) the container is sized to hold both.
 */
package app.activity;

import android.view.View;

public class ButtonPairController {
    public View firstButton;
    public View secondButton;
    public View container;
    public View contentView;
    public Boolean sideBySide;
}
