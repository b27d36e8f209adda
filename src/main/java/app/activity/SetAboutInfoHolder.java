/*
 * Keeps one about-info screen reference, set once and never reassigned.
 */
package app.activity;

import com.syrinex.profile.SetAboutInfo;

public final class SetAboutInfoHolder {
    public final SetAboutInfo info;
    public SetAboutInfoHolder(SetAboutInfo info) {
        this.info = info;
    }
}
