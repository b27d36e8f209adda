/*
 * Fills the fb_user_full_name view with the linked user's text stored under the native auth UI
 * key.
 */
package app.activity;

import android.widget.TextView;

import com.syrinex.R;
import com.syrinex.xfamily.accountlinking.ui.AccountLinkingNativeAuthActivity;
import kotlin.Unit;

public final class AccountLinkingFbUserNameBinder extends Lambda implements Function0 {
    public final AccountLinkingNativeAuthActivity activity;

    public AccountLinkingFbUserNameBinder(AccountLinkingNativeAuthActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        TextView name = ViewFinder.findView(this.activity, R.id.fb_user_full_name);
        Fb4aUserEntity entity = this.activity.fb4aUserEntity;
        // The entity is checked only after the view lookup and fails with its injection name if
        // unset.
        if (entity == null) {
            throw AppUtils.uninitializedError("fb4aUserEntityForNativeAuth");
        }
        // Whatever the map holds under this key is cast to CharSequence, so a value of another
        // type throws ClassCastException.
        Object nativeAuthText = entity.nativeAuthText.get("XFAM_CROSSPOSTING_NATIVE_AUTH_UI");
        name.setText((CharSequence) nativeAuthText);
        return Unit.INSTANCE;
    }
}
