/*
 * Base of the list rows that belong to a fragment: a RecyclerView view holder over rootView, with
 * the services filled by MediaUriList.injectFragmentFields and its transient state.
 */
package app.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FragmentBase extends RecyclerView.ViewHolder {
    public final View rootView;
    public StateHolder state;
    public FragmentTheme fragmentTheme;
    public FragmentStore fragmentStore;
    public EventHolder eventHolder;
    public ActivityEventDispatcher activityEvents;
    public FragmentFlags fragmentFlags;
    public FragmentQueue fragmentQueue;
    public FragmentRegistry fragmentRegistry;
    public FragmentFactory fragmentFactory;
    public ThemeRef themeRef;
    public FragmentRefs fragmentRefs;
    public ThemeHolder fragmentStateHolder;
    public FragmentSource fragmentSource;

    public FragmentBase(View itemView) {
        super(itemView);
        this.rootView = itemView;
    }
}
