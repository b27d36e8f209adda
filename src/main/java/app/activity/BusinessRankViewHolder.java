/*
 * Binds a contact row through the superclass and adds a rank label, writing the row's one-based
 * position through the rank format that LocaleHelper supplies.
 */
package app.activity;

import android.view.View;

import com.syrinex.R;
import com.syrinex.TextEmojiLabel;

public final class BusinessRankViewHolder extends ContactRowViewHolder {
    public final LocaleHelper rankHelper;
    public TextEmojiLabel rankLabel;

    public BusinessRankViewHolder(View view,
                                  LocaleHelper localeHelper,
                                  AbProps abProps,
                                  ContactRowListener listener) {
        super(view, abProps, listener);

        this.rankHelper = localeHelper;
        this.rankLabel = DimenUtils.findTextEmojiLabel(view, R.id.business_rank);
    }

    @Override
    public void bind(BusinessRankRow row) {
        // A null row throws before any binding happens.
        if (row == null) {
            throw new NullPointerException();
        }
        super.bind(row);

        // Positions are zero-based, so the row at position 0 shows rank 1 and the row at position
        // 4 shows 5.
        String rank = String.valueOf(getPosition() + 1);
        rankLabel.setText(TextFormatUtils.format(
                LocaleHelper.getRankFormat(rankHelper),
                rank));
    }
}
