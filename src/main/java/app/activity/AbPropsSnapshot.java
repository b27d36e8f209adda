/*
 * Wraps the app's AB props for one reader; the screen component makes a new one on every
 * createAbPropsSnapshot call.
 */
package app.activity;

public class AbPropsSnapshot {
    public final AbProps abProps;

    public AbPropsSnapshot(AbProps abProps) {
        this.abProps = abProps;
    }
}
