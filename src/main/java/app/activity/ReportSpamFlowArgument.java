/*
 * Reads the required "flow" string from the dialog fragment's arguments.
 */
package app.activity;

import com.syrinex.spamreport.ReportSpamDialogFragment;

public final class ReportSpamFlowArgument extends Lambda implements Function0 {
    public final ReportSpamDialogFragment fragment;

    public ReportSpamFlowArgument(ReportSpamDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        String value = this.fragment.requireArguments().getString("flow");
        // A missing or null "flow" entry throws through DrawableResolver.nullError, so this value
        // is never null.
        if (value == null) {
            throw DrawableResolver.nullError();
        }
        return value;
    }
}
