/*
 * A media preview that plays muted in the chat: the item, its holder once made, the factory, the
 * frame that gives its width, the container its view goes in, and its pending and paused steps.
 */
package app.activity;

import android.view.View;
import android.view.ViewGroup;

public class ChatPreview {
    public MediaPreviewItem item;
    public PreviewHolder holder;
    public PreviewFactory factory;
    public View frame;
    public ViewGroup container;
    public boolean dirty;
    public Runnable pending;
    public Runnable paused;
}
