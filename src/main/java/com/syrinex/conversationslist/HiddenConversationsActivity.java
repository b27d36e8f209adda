/*
 * The hidden chats list, opened from the home title behind the hidden chats' lock: the chats list
 * (ConversationsFragment) showing the hidden chats (yo.H4N), in the mod's colours and titled with
 * the mod's name (yo.HiActv); its selection menu unhides them. Lock results of the unhide flow come
 * back here and go on to yo.Home_onActivityResult.
 */
package com.syrinex.conversationslist;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.syrinex.R;
import com.syrinex.yo.yo;

import app.activity.InjectableActivity;

public class HiddenConversationsActivity extends InjectableActivity {
    public boolean injected = false;

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            injectScreen(this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.container);
        setContentView(container);
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new ConversationsFragment()).commitNow();
        }
        yo.HiActv(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        yo.Home_onActivityResult(requestCode, resultCode, data);
    }
}
