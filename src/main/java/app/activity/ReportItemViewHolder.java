/*
 * Holds the views of one report row and fills them for the row's current state: a terms and policy
 * link, a pending or downloadable report, a report ready to share, or an informational notice. The
 * constructor finds every child view once by id. Each bind method then sets the icon, tint, title,
 * subtitle, footer and the visibility of the header, delete button and divider itself, rather than
 * relying on an earlier bind. Visibility values 0 and 8 are View.VISIBLE and View.GONE. Dates,
 * durations and file sizes are formatted through the model.
 */
package app.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrinex.R;
import com.syrinex.TextEmojiLabel;

public final class ReportItemViewHolder {
    public final View button;
    public final ImageView buttonIcon;
    public final TextView buttonSubtitle;
    public final TextView buttonTitle;
    public final Context context;
    public final View deleteButton;
    public final View deleteDivider;
    public final TextView footerText;
    public final TextEmojiLabel headerText;
    /**
     * Passed to every date, duration and size formatter and to the icon loader.
     */
    public final LocaleHelper model;
    public final TextView titleText;

    /**
     * All lookups assume the row layout contains each id; the casts require the header and icon
     * views to be a TextEmojiLabel and an ImageView.
     */
    public ReportItemViewHolder(Context context, View itemView, LocaleHelper model) {
        this.context = context;
        this.model = model;
        this.footerText = ArrayUtil.findTextView(itemView, R.id.report_item_footer);
        this.titleText = ArrayUtil.findTextView(itemView, R.id.report_title);
        this.buttonTitle = ArrayUtil.findTextView(itemView, R.id.report_button_title);
        this.buttonSubtitle = ArrayUtil.findTextView(itemView, R.id.report_button_subtitle);
        this.headerText = (TextEmojiLabel) TimeUtils.findView(itemView, R.id.report_item_header);
        this.buttonIcon = (ImageView) TimeUtils.findView(itemView, R.id.report_button_icon);
        this.button = TimeUtils.findView(itemView, R.id.report_button);
        this.deleteButton = TimeUtils.findView(itemView, R.id.report_delete);
        this.deleteDivider = TimeUtils.findView(itemView, R.id.report_delete_divider);
    }

    /**
     * Shared by the bind methods, so every state sets the button title from a string resource in
     * the same way.
     */
    public static void setButtonTitle(Context context, TextView view, int titleResId) {
        view.setText(titleResId);
        view.setTextColor(ColorUtils.resolveColor(context, ThemeUtils.getAttrColor(context, R.attr.attr07be, R.color.color0aca)));
    }

    /**
     * Shows only the header and a clickable button with the terms icon tinted in the accent
     * colour; the subtitle, delete controls and footer are removed from the layout.
     */
    public final void bindTermsPolicy(Runnable onClick, int titleResId) {
        this.button.setEnabled(true);
        this.button.setClickable(true);
        BundleHelper.setDelayedClick(this.button, onClick, 30);
        ImageView imageView = this.buttonIcon;
        LocaleHelper localeHelper = this.model;
        Context context = this.context;
        AppUtils.loadIcon(context, imageView, localeHelper, R.drawable.ic_settings_terms_policy);
        ImageTint.apply(imageView, ColorResolver.resolveAccent(context));
        setButtonTitle(context, this.buttonTitle, titleResId);
        this.headerText.setVisibility(View.VISIBLE);
        this.buttonSubtitle.setVisibility(View.GONE);
        this.deleteButton.setVisibility(View.GONE);
        this.deleteDivider.setVisibility(View.GONE);
        this.footerText.setVisibility(View.GONE);
    }

    /**
     * showSubtitle without showDeleteButton selects a disabled pending state with a fixed title
     * and the schedule icon; any other combination gives an enabled download button titled by
     * titleResId.
     */
    public final void bindDownloadState(Runnable onClick, int titleResId, long duration, long timestamp, long fileSize, boolean showSubtitle, boolean showDeleteButton) {
        Context context = this.context;
        String format;
        if (showSubtitle && !showDeleteButton) {
            this.button.setEnabled(false);
            // The listener is cleared along with disabling, so a reused row cannot still fire a
            // click set by an earlier bind.
            this.button.setOnClickListener(null);
            this.buttonIcon.setImageResource(R.drawable.ic_action_schedule);
            int resolvedColor = ColorUtils.resolveColor(context, R.color.color05bc);
            ImageTint.apply(this.buttonIcon, resolvedColor);
            this.buttonTitle.setText(R.string.str0dd9);
            TimeUtils.setTextColor(context, this.buttonTitle, R.color.color05bc);
            ColorUtils.resolveColor(context, R.color.color05bc);
        } else {
            this.button.setEnabled(true);
            BundleHelper.setDelayedClickEnabled(this.button, onClick, 30);
            this.buttonIcon.setImageResource(R.drawable.ic_action_download);
            int resolveAccent = ColorResolver.resolveAccent(context);
            ImageTint.apply(this.buttonIcon, resolveAccent);
            setButtonTitle(context, this.buttonTitle, titleResId);
            ColorUtils.resolveColor(context, R.color.color0ac9);
        }
        this.buttonSubtitle.setVisibility(View.VISIBLE);
        TextView textView = this.buttonSubtitle;
        // A positive duration yields a plural string that combines duration and date; zero or a
        // negative value shows the date alone, e.g. duration 0 gives just the formatted timestamp.
        if (duration > 0) {
            Object[] array = ArrayUtils.emptyObjects();
            array[0] = ReportDateFormatter.format(this.model, timestamp);
            format = StringResolver.getPlural(context, DurationFormatter.format(this.model, duration, false), array, 1, R.string.str0ddf);
        } else {
            format = ReportDateFormatter.format(this.model, timestamp);
        }
        textView.setText(format);
        View deleteView = this.deleteButton;
        // The divider is shown and hidden together with the delete button.
        if (showDeleteButton) {
            deleteView.setVisibility(View.VISIBLE);
            this.deleteDivider.setVisibility(View.VISIBLE);
        } else {
            deleteView.setVisibility(View.GONE);
            this.deleteDivider.setVisibility(View.GONE);
        }
        this.footerText.setVisibility(View.VISIBLE);
        // The footer always shows the file size, formatted by the model and inserted into a string
        // resource.
        BoxingUtils.setFormattedText(context, this.footerText, new Object[]{NumberFormatter.format(this.model, 1, fileSize)}, R.string.str0ddd);
        this.headerText.setVisibility(View.GONE);
    }

    /**
     * Unlike bindDownloadState, the share state always enables the button and always shows the
     * delete control and divider.
     */
    public final void bindShareState(Runnable runnable, long duration, long timestamp, long fileSize) {
        String format;
        this.button.setEnabled(true);
        BundleHelper.setDelayedClickEnabled(this.button, runnable, 31);
        this.buttonIcon.setImageResource(R.drawable.ic_action_share);
        Context context = this.context;
        int resolveAccent = ColorResolver.resolveAccent(context);
        ImageTint.apply(this.buttonIcon, resolveAccent);
        setButtonTitle(context, this.buttonTitle, R.string.str0de3);
        this.buttonSubtitle.setVisibility(View.VISIBLE);
        TextView textView = this.buttonSubtitle;
        TimeUtils.setTextColor(context, textView, R.color.color0ac9);
        // Same subtitle rule as bindDownloadState: the duration-plus-date plural text appears only
        // when duration is positive.
        if (duration > 0) {
            Object[] array = ArrayUtils.emptyObjects();
            array[0] = ReportDateFormatter.format(this.model, timestamp);
            format = StringResolver.getPlural(context, DurationFormatter.format(this.model, duration, false), array, 1, R.string.str0ddf);
        } else {
            format = ReportDateFormatter.format(this.model, timestamp);
        }
        textView.setText(format);
        this.deleteButton.setVisibility(View.VISIBLE);
        this.footerText.setVisibility(View.VISIBLE);
        BoxingUtils.setFormattedText(context, this.footerText, new Object[]{NumberFormatter.format(this.model, 1, fileSize)}, R.string.str0ddd);
        this.deleteDivider.setVisibility(View.VISIBLE);
        this.headerText.setVisibility(View.GONE);
    }

    /**
     * The button is clickable only when AppUtils accepts subtitle and footer as a pair; the
     * subtitle and footer text are set in either case.
     */
    public final void bindInfoText(String subtitle, String footer) {
        boolean isValidPair = AppUtils.isValidPair(subtitle, footer);
        this.button.setEnabled(true);
        this.button.setClickable(isValidPair);
        this.buttonIcon.setImageResource(R.drawable.ic_action_schedule);
        Context context = this.context;
        int resolvedColor = ColorUtils.resolveColor(context, R.color.color05bc);
        ImageTint.apply(this.buttonIcon, resolvedColor);
        setButtonTitle(context, this.buttonTitle, R.string.str0de2);
        TextView textView = this.buttonSubtitle;
        textView.setVisibility(isValidPair ? View.VISIBLE : View.GONE);
        textView.setText(subtitle);
        TimeUtils.setTextColor(context, textView, R.color.color0ac9);
        View deleteView = this.deleteButton;
        // The delete control, divider and header are always removed in this state.
        deleteView.setVisibility(View.GONE);
        TextView textView3 = this.footerText;
        textView3.setVisibility(isValidPair ? View.VISIBLE : View.GONE);
        textView3.setText(footer);
        this.headerText.setVisibility(View.GONE);
        this.deleteDivider.setVisibility(View.GONE);
    }
}
