/*
 * An in-chat banner: its message (host), the overlay over it, its animator, and the forward
 * context it offers. dismiss hides it.
 */
package app.activity;

import android.animation.Animator;
import android.view.View;

public class Banner {
    public Animator animator;
    public InteractiveMessageHost host;
    public Overlay overlay;
    public ForwardContext context;

    public void dismiss() {
        if (animator != null) {
            animator.cancel();
        }
        host.view.setVisibility(View.GONE);
    }
}
