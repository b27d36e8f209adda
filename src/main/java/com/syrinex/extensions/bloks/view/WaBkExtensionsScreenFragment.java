/*
 * Bloks screen of a business extension (flows). Besides the bloks renderer and host the screen
 * component gives it the action handler, reporting, calls, logging and the extensions session
 * (injectExtensionsScreen). It shows one screen of the flow from its definition (controller gives
 * the sheet's ExtensionsViewModel): its title, a plain field for each of its fields (filled from
 * the params), and the buttons that open the next screens (up to three, through the first, second and
 * third pair navigators; or complete the flow) and its alternate. A screen that carries its own title
 * opens by its title; an untitled one through the navigation args, with the app's title.
 */
package com.syrinex.extensions.bloks.view;

import app.activity.BloksActionHandler;
import app.activity.BloksLogger;
import app.activity.CallManager;
import app.activity.ExtensionsLogger;
import app.activity.ExtensionsProvider;
import app.activity.ExtensionsSession;
import app.activity.ReportingHelper;

import com.syrinex.wabloks.base.BkFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrinex.R;

import java.util.HashMap;
import java.util.Map;

import app.activity.BloksNavigationArgs;
import app.activity.Callback;
import app.activity.ScreenFragmentAlternateNavigator;
import app.activity.ScreenFragmentNavigationHandler;
import app.activity.ScreenFragmentPairAlternateNavigator;
import app.activity.ScreenFragmentPairNavigator;
import app.activity.ScreenFragmentPairNavigatorSecondary;
import app.activity.ScreenFragmentPairNavigatorTertiary;
import kotlin.Pair;

public class WaBkExtensionsScreenFragment extends BkFragment {
    public BloksActionHandler bloksActionHandler;
    public BloksLogger bloksLogger;
    public CallManager callManager;
    public ExtensionsProvider extensionsProvider;
    public ReportingHelper reportingHelper;
    public ExtensionsSession extensionsSession;
    public ExtensionsLogger extensionsLogger;

    // Extension flows.
    public static WaBkExtensionsScreenFragment newInstance(String title, String screenName, Map<String, String> params) {
        WaBkExtensionsScreenFragment screen = new WaBkExtensionsScreenFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("screen", screenName);
        args.putSerializable("params", params == null ? null : new HashMap<>(params));
        screen.setArguments(args);
        return screen;
    }

    private ExtensionsViewModel flow() {
        return (ExtensionsViewModel) controller.get();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        String[] screen = flow().screens.get(requireArguments().getString("screen"));
        Map<?, ?> params = (Map<?, ?>) requireArguments().getSerializable("params");
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(requireContext());
        title.setId(R.id.extensions_screen_title);
        title.setText(requireArguments().getString("title"));
        root.addView(title);
        for (String field : screen[3].isEmpty() ? new String[0] : screen[3].split(",")) {
            EditText input = new EditText(requireContext());
            input.setHint(field);
            input.setTag(field);
            input.setText(params == null ? flow().answers.get(field) : (String) params.get(field));
            root.addView(input);
        }
        Callback[] pairs = {new ScreenFragmentPairNavigator(this), new ScreenFragmentPairNavigatorSecondary(this), new ScreenFragmentPairNavigatorTertiary(this)};
        String[] next = screen[1].split(",");
        for (int i = 0; i < next.length; i++) {
            String step = next[i];
            Callback pair = pairs[i];
            root.addView(button(R.id.extensions_screen_next, step.isEmpty() ? getString(R.string.flow_complete) : title(step), v -> {
                keepAnswers(root);
                if (step.isEmpty()) {
                    listener.onComplete();
                } else {
                    open(step, pair, new ScreenFragmentNavigationHandler(this));
                }
            }));
        }
        if (!screen[2].isEmpty()) {
            root.addView(button(R.id.extensions_screen_alt, title(screen[2]), v -> {
                keepAnswers(root);
                open(screen[2], new ScreenFragmentPairAlternateNavigator(this), new ScreenFragmentAlternateNavigator(this));
            }));
        }
        return root;
    }

    private String title(String screenName) {
        String title = flow().screens.get(screenName)[0];
        return title.isEmpty() ? getString(R.string.flow_step) : title;
    }

    private void open(String screenName, Callback pair, Callback untitled) {
        if (flow().screens.get(screenName)[0].isEmpty()) {
            untitled.invoke(new BloksNavigationArgs(R.string.flow_step, screenName, null));
        } else {
            pair.invoke(new Pair(title(screenName), screenName));
        }
    }

    private Button button(int id, String label, View.OnClickListener onClick) {
        Button button = new Button(requireContext());
        button.setId(id);
        button.setText(label);
        button.setEnabled(((ExtensionsBottomsheetBaseContainer) requireParentFragment()).actionsEnabled);
        button.setOnClickListener(onClick);
        return button;
    }

    private void keepAnswers(ViewGroup root) {
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof EditText) {
                flow().answers.put((String) root.getChildAt(i).getTag(), ((EditText) root.getChildAt(i)).getText().toString());
            }
        }
    }

    /** Opens the next screen, kept to come back to. */
    public void openScreen(String title, String screenName, Map<String, String> params) {
        listener.onOpenScreen(title, screenName, params, false);
    }

    /** Opens the next screen in this one's place. */
    public void openAlternateScreen(String title, String screenName, Map<String, String> params) {
        listener.onOpenScreen(title, screenName, params, true);
    }
}
