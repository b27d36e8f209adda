/* The username banner's close (22): hides the banner. */
package app.activity;

import android.view.View;

public class UsernameBannerCloseListener implements View.OnClickListener {
    public final UsernameUpdateBannerState state;

    /**
     * The action argument is not stored.
     */
    public UsernameBannerCloseListener(UsernameUpdateBannerState state, int action) {
        this.state = state;
    }

    @Override
    public void onClick(View view) {
        // Hides the whole container the state holds, not just the tapped view.
        state.bannerContainer.setVisibility(View.GONE);
    }
}
