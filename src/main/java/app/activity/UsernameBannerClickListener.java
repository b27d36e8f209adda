/* The username banner's tap (7): opens the username sheet. */
package app.activity;

import android.net.Uri;
import android.view.View;

import com.syrinex.profile.SetUsernameBottomSheet;

public class UsernameBannerClickListener implements View.OnClickListener {
    public final UsernameUpdateBannerState state;

    /**
     * Only the state is kept; the banner, the uri and the action are taken but not stored.
     */
    public UsernameBannerClickListener(UsernameUpdateBannerState state, View banner, Uri uri, int action) {
        this.state = state;
    }

    @Override
    public void onClick(View view) {
        // Shows the sheet with a null tag, through the support fragment manager of the activity
        // the state holds.
        new SetUsernameBottomSheet().show(state.activity.getSupportFragmentManager(), null);
    }
}
