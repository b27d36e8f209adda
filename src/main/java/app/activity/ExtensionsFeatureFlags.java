/* The flags of the sticker extensions: the extensions are in this build; their parts go by AB props. */
package app.activity;

public class ExtensionsFeatureFlags {
    public final AbProps abProps;

    public ExtensionsFeatureFlags(AbProps abProps) {
        this.abProps = abProps;
    }

    public boolean isEnabled() {
        return true;
    }
}
