/*
 * The crossposting upsell in the Updates tab. With an account of the app family linked (account
 * linking from Settings keeps its name, FbUnlinkingManager.PREF_NAME; unlinked by default) it
 * shows the crosspost row (CrosspostingStubInflater) and the app-switch upsell; else the upsell to
 * link one (CrosspostingUpdatesXFamilyStubInflater; a tap opens account linking). Each inflater
 * gives its view hidden; the state shows them on every resume.
 */
package app.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.syrinex.R;

public class CrosspostingFragment extends Fragment {
    public static boolean isAccountLinked(Context context) {
        return BundleHelper.getPreferences(context).getString(FbUnlinkingManager.PREF_NAME, null) != null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.crossposting, container, false);
        root.findViewById(R.id.crossposting_updates_xfamily_upsell_stub).setOnClickListener(view -> startActivity(new android.content.Intent(getContext(), com.syrinex.xfamily.accountlinking.ui.AccountLinkingNativeAuthActivity.class)));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean linked = isAccountLinked(requireContext());
        ((View) new CrosspostingStubInflater(this).invoke()).setVisibility(linked ? View.VISIBLE : View.GONE);
        ((View) new CrosspostingUpdatesAppSwitchStubInflater(this).invoke()).setVisibility(linked ? View.VISIBLE : View.GONE);
        ((View) new CrosspostingUpdatesXFamilyStubInflater(this).invoke()).setVisibility(linked ? View.GONE : View.VISIBLE);
    }
}
