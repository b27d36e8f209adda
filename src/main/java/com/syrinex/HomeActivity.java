/*
 * The home screen, opened by the launcher: the app's toolbar with its options menu (the mod's
 * updates link, night mode switch and Updates screen), the status strip, the tab pager (chats,
 * updates, calls) and the floating action button. It injects itself through the screen component
 * like every InjectableActivity, and calls the mod core's home hooks after setting its content, on
 * resume and on activity results. The chats tab is the chats list
 * (ConversationsFragment), the Updates tab its statuses and channels (UpdatesFragment). Home
 * starts the app's connection to the messaging server (XmppConnection). The menu's search item
 * opens the chat search (SearchFragment) over the tabs; Back closes it.
 */
package com.syrinex;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syrinex.conversationslist.ConversationsFragment;
import com.syrinex.search.SearchFragment;
import com.syrinex.yo.yo;
import com.syrinex.youbasha.ui.YoSettings.Updates;

import app.activity.ActivityComponentImpl;
import app.activity.ActivityModule;
import app.activity.HomeViewModel;
import app.activity.InjectableActivity;
import app.activity.LayoutChangeDispatcher;
import app.activity.MediaUriList;
import app.activity.SingletonHolder;
import app.activity.XmppConnection;
import dagger.Lazy;
import dagger.internal.DoubleCheck;

public class HomeActivity extends InjectableActivity {
    public static final int TAB_CHATS = 0;
    public static final int TAB_UPDATES = 1;
    public static final int TAB_CALLS = 2;
    private static final int[] TAB_TITLES = {R.string.home_tab_chats, R.string.home_tab_updates, R.string.home_tab_calls};

    /** The tab the pager shows. */
    public int tabIndex = TAB_CHATS;
    /** Made on first use from the app graph. */
    public Lazy homeNavigator;
    public boolean injected = false;
    public ViewPager pager;
    /** The home content; its first layout starts the tab animation (contentLayoutListener). */
    public View contentView;
    public LayoutChangeDispatcher contentLayoutListener;
    /** The pager's container, whose height the tab animation drives. */
    public View pagerContainer;
    /** Built once, by the first layout of the content; it moves the tabs and resizes the pager. */
    public AnimatorSet tabAnimatorSet;
    public Animator translationAnimator;
    public Animator heightAnimator;
    public TimeInterpolator animationInterpolator = new DecelerateInterpolator();

    /** The tab at an index; an index that names no tab gives the chats tab. */
    public static int resolveTab(int index) {
        return index >= 0 && index < TAB_TITLES.length ? index : TAB_CHATS;
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ActivityComponentImpl component = (ActivityComponentImpl) MediaUriList.getActivityComponent(this);
            SingletonHolder singletons = component.activityCImpl;
            MediaUriList.injectBaseFields(singletons, this);
            ActivityModule module = singletons.module;
            MediaUriList.injectCoreFields(singletons, module, this, ActivityModule.createModule(singletons, module, this));
            MediaUriList.injectDeviceFields(component, singletons, this);
            MediaUriList.injectLegacyActivityFields(this, singletons);
            homeNavigator = DoubleCheck.lazy(SingletonHolder.homeNavigatorProvider(singletons));
            ((XmppConnection) singletons.xmppConnectionProvider.get()).start();
            ((app.activity.AbProps) singletons.abPropsProvider.get()).fetch((app.activity.ProtocolClient) singletons.protocolClientProvider.get());
            // User notices: the server's current notice, unless already handled.
            com.syrinex.privacy.usernotice.UserNoticeBottomSheetDialogFragment.showIfDue(this, (app.activity.ProtocolClient) singletons.protocolClientProvider.get());
        }
    }

    /** The view model of one tab, kept by this screen across configuration changes. */
    public HomeViewModel createViewModel(int tab) {
        return new ViewModelProvider(this, getDefaultViewModelProviderFactory()).get("home_tab_" + tab, HomeViewModel.class);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.home);
        yo.homeAfter_setContentView(this);
        pager = findViewById(R.id.pager);
        pager.setAdapter(new TabsAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabIndex = resolveTab(position);
            }
        });
        if (bundle != null) {
            tabIndex = resolveTab(bundle.getInt("tab", TAB_CHATS));
        }
        pager.setCurrentItem(tabIndex, false);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(pager);
        yo.setIGStatusView();
        contentView = findViewById(R.id.container);
        pagerContainer = (View) pager.getParent();
        contentLayoutListener = new LayoutChangeDispatcher(this, 2);
        contentView.addOnLayoutChangeListener(contentLayoutListener);
    }

    /** The tab animation moves the tabs (the header) to the content's bottom edge. */
    public View getTranslatingView() {
        return findViewById(R.id.tabs);
    }

    public int getHeaderHeight() {
        return getTranslatingView().getHeight();
    }

    /** How far the tabs sit below the top of the content's parent, which their move has to make up. */
    public int getHeaderOffset() {
        return getTranslatingView().getTop() + contentView.getTop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("tab", tabIndex);
    }

    @Override
    public void onResume() {
        super.onResume();
        yo.homeAfter_onResume(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        yo.Home_onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, R.id.menuitem_search, 0, R.string.search).setIcon(R.drawable.ic_action_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        yo.follow_div(menu);
        menu.add(0, R.id.menuitem_night_mode, 0, R.string.home_menu_night_mode);
        menu.add(0, R.id.menuitem_mod_updates, 0, R.string.home_menu_mod_updates);
        menu.add(0, R.id.menuitem_new_contact, 0, R.string.new_contact_title);
        menu.add(0, R.id.menuitem_settings, 0, R.string.menuitem_settings);
        menu.add(0, R.id.menuitem_bots, 0, R.string.home_menu_bots);
        menu.add(0, R.id.menuitem_business_directory, 0, R.string.home_menu_business_directory);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuitem_search) {
            openSearch();
            return true;
        }
        yo.onOptionsItemSelected(item, this);
        if (item.getItemId() == R.id.menuitem_night_mode) {
            yo.setNightMode();
        } else if (item.getItemId() == R.id.menuitem_mod_updates) {
            startActivity(new Intent(this, Updates.class));
        } else if (item.getItemId() == R.id.menuitem_new_contact) {
            startActivity(new Intent(this, com.syrinex.contact.NewContactActivity.class));
        } else if (item.getItemId() == R.id.menuitem_settings) {
            startActivity(new Intent(this, com.syrinex.settings.Settings.class));
        } else if (item.getItemId() == R.id.menuitem_bots) {
            startActivity(new Intent(this, com.syrinex.bonsai.discovery.BonsaiDiscoveryActivity.class));
        } else if (item.getItemId() == R.id.menuitem_business_directory) {
            startActivity(new Intent(this, com.syrinex.businessdirectory.view.activity.BusinessDirectoryActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    /** Adds the chat search over the pager, on the back stack; it reveals itself once laid out. */
    private void openSearch() {
        getSupportFragmentManager().beginTransaction().add(R.id.search_holder, new SearchFragment(), "search_fragment").addToBackStack(null).commit();
    }

    /** One page per tab: the chats list, the Updates tab (UpdatesFragment), the Calls tab (CallsHistoryFragment). */
    private final class TabsAdapter extends FragmentPagerAdapter {
        TabsAdapter() {
            super(getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return TAB_TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(TAB_TITLES[position]);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == TAB_UPDATES) {
                return new app.activity.UpdatesFragment();
            }
            if (position == TAB_CALLS) {
                return new com.syrinex.calling.callhistory.CallsHistoryFragment();
            }
            return new ConversationsFragment();
        }
    }
}
