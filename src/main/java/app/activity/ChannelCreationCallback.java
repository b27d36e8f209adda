/*
 * Receives the result of creating a channel and routes it by type. Type 0 hands a new channel to
 * its ChannelSetup owner through GlobalUi.dispatch and ignores errors. Every other type treats
 * target as the NewsletterCreationActivity: it records analytics, dismisses progress, and then opens
 * the channel or shows an error.
 */
package app.activity;

import android.content.Intent;

import com.syrinex.R;
import com.syrinex.newsletter.ui.NewsletterCreationActivity;
import kotlin.jvm.internal.Intrinsics;

public class ChannelCreationCallback implements ChannelCreationListener {

    public final int type;
    public Object target;

    public ChannelCreationCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onChannelCreated(Channel channel) {
        switch (type) {
            case 0:
                ArgChecks.checkArg(channel, 0);
                ChannelSetup channelSetup = (ChannelSetup) target;
                GlobalUi.dispatch(channelSetup.owner, channelSetup, channel, 35);
                break;
            default:
                // Any type other than 0 lands here, so target must be the creation activity for
                // those types.
                AnimatorCollector.log(AppUtils.jidOf(channel), "NewsletterCreationActivity Channel created: ", channel);
                NewsletterCreationActivity newsletterCreateActivity = (NewsletterCreationActivity) target;
                newsletterCreateActivity.getAnalytics().recordEvent(13, true);
                newsletterCreateActivity.dismissProgress();
                Intent intent = ColorResolver.createIntent(newsletterCreateActivity, BoxedIconPairs.defaultValue(), channel);
                Intrinsics.checkNotNull(intent);
                newsletterCreateActivity.startActivity(intent);
                // Finishing after startActivity closes the creation screen once the channel screen
                // is opened.
                newsletterCreateActivity.finish();
        }
    }

    @Override
    public void onError(Throwable th) {
        switch (type) {
            case 0:
                break;
            default:
                ArgChecks.checkArg(th, 0);
                NewsletterCreationActivity newsletterCreateActivity = (NewsletterCreationActivity) target;
                // Failure records event 14, paired with 13 on success; progress is dismissed
                // before the error string is shown.
                newsletterCreateActivity.getAnalytics().recordEvent(14, true);
                newsletterCreateActivity.dismissProgress();
                newsletterCreateActivity.showMessageRes(R.string.str13b3);
                break;
        }
    }
}
