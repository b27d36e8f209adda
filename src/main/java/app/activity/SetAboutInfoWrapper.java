/*
 * Wraps one about-info screen reference in a final field set at construction.
 */
package app.activity;

import com.syrinex.profile.SetAboutInfo;

public final class SetAboutInfoWrapper {
    public final SetAboutInfo info;
    public SetAboutInfoWrapper(SetAboutInfo info) {
        this.info = info;
    }
}
