/*
 * Reads the "shouldDeleteChatOnBlock" flag from the fragment's arguments. Bundle.getBoolean
 * returns false when the key is absent.
 */
package app.activity;

import com.syrinex.spamreport.ReportSpamDialogFragment;

public final class ReportSpamDeleteChatArgument extends Lambda implements Function0 {
    public final ReportSpamDialogFragment fragment;

    public ReportSpamDeleteChatArgument(ReportSpamDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Object value = this.fragment.requireArguments().getBoolean("shouldDeleteChatOnBlock");
        return value;
    }
}
