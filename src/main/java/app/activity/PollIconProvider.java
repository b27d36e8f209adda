/*
 * The poll icon: the second design when AB flag POLLS_V2 is on, otherwise the first.
 */
package app.activity;

import com.syrinex.R;

public final class PollIconProvider {
    /** The flag number is this project's own. */
    public static final int POLLS_V2 = 5001;

    private PollIconProvider() {
    }

    public static int getPollIcon(AbProps abProps) {
        return abProps != null && abProps.getFlag(POLLS_V2) ? R.drawable.msg_status_poll_v2 : R.drawable.msg_status_poll;
    }
}
