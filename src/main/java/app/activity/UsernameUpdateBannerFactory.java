/*
 * Builds the username update banner view on demand. It inflates the banner layout from the state's
 * container without attaching it, then sets click handlers on the container and on the close
 * button. The message text is formatted to embed the username URI. That same text is handed to
 * state.announcer and then parsed as HTML, so its markup shows as spans in the body TextView.
 */
package app.activity;

import android.content.Context;
import android.net.Uri;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syrinex.R;
import kotlin.jvm.internal.Intrinsics;

public final class UsernameUpdateBannerFactory extends Lambda implements Function0 {
    public final UsernameUpdateBannerState bannerState;

    public UsernameUpdateBannerFactory(UsernameUpdateBannerState state) {
        super(0);
        this.bannerState = state;
    }

    @Override
    public Object invoke() {
        UsernameUpdateBannerState state = this.bannerState;
        ViewGroup container = state.bannerContainer;
        LayoutInflater inflater = StringResolver.getInflater(container);
        Intrinsics.checkNotNull(inflater);
        // attachToRoot is false, so the container only supplies layout parameters, and whoever
        // calls invoke has to add the returned view themselves.
        View inflated = inflater.inflate(R.layout.layout088a, container, false);
        View closeButton = inflated.findViewById(R.id.username_update_banner_close_cta);
        Intrinsics.checkNotNull(closeButton);
        View bodyView = inflated.findViewById(R.id.username_update_banner_message);
        Intrinsics.checkNotNull(bodyView);
        TextView bodyText = (TextView) bodyView;
        Uri uri = state.usernameUriProvider.get();
        Intrinsics.checkNotNull(uri);
        // The listener goes on the container rather than on the inflated view, so a tap anywhere
        // on the container reaches it. It captures the inflated view and the URI fetched above.
        container.setOnClickListener(new UsernameBannerClickListener(state, inflated, uri, 7));
        closeButton.setOnClickListener(new UsernameBannerCloseListener(state, 22));
        Context context = inflated.getContext();
        Object[] formatArgs = ArrayUtils.newArgs();
        // The URI string is passed as an input to the format call, and the result is checked
        // non-null because both the announcement and the HTML parse below depend on it.
        String formatted = StringResolver.formatString(context, uri.toString(), formatArgs, 0, R.string.str0220);
        Intrinsics.checkNotNull(formatted);
        state.announcer.announce(inflated.getContext(), formatted);
        SpannableString spannable = SpannableString.valueOf(HtmlFormatter.fromHtml(formatted));
        Intrinsics.checkNotNull(spannable);
        bodyText.setText(spannable, TextView.BufferType.SPANNABLE);
        return inflated;
    }
}
