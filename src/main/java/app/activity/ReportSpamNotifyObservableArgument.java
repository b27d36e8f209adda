/*
 * Reads the "notifyObservableDialogHost" flag from the fragment's arguments. Bundle.getBoolean
 * returns false when the key is absent.
 */
package app.activity;

import com.syrinex.spamreport.ReportSpamDialogFragment;

public final class ReportSpamNotifyObservableArgument extends Lambda implements Function0 {
    public final ReportSpamDialogFragment fragment;

    public ReportSpamNotifyObservableArgument(ReportSpamDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Object value = this.fragment.requireArguments().getBoolean("notifyObservableDialogHost");
        return value;
    }
}
