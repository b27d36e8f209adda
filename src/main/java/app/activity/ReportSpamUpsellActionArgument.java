/*
 * Reads the "upsellAction" int from the fragment's arguments and returns it boxed. Bundle.getInt
 * returns 0 when the key is absent.
 */
package app.activity;

import com.syrinex.spamreport.ReportSpamDialogFragment;

public final class ReportSpamUpsellActionArgument extends Lambda implements Function0 {
    public final ReportSpamDialogFragment fragment;

    public ReportSpamUpsellActionArgument(ReportSpamDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        int value = this.fragment.requireArguments().getInt("upsellAction");
        return Integer.valueOf(value);
    }
}
