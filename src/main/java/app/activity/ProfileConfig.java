/*
 * The media viewer's feature flags, read from the AB props.
 */
package app.activity;

public class ProfileConfig {
    public final AbProps abProps;

    public ProfileConfig(AbProps abProps) {
        this.abProps = abProps;
    }

    public boolean isEnabled(int code) {
        return abProps.getFlag(code);
    }
}
