/*
 * A row of overlapping avatars (at most its child count); setContactsSize shows as many as there
 * are people.
 */
package com.syrinex.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class FacepileView extends LinearLayout {
    public final List<ImageView> avatarViews = new ArrayList<>();

    public FacepileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // One entry per child, in child order, with null for a child that is not an ImageView,
            // so an index here matches getChildAt.
            avatarViews.add(child instanceof ImageView ? (ImageView) child : null);
        }
    }

    public void setContactsSize(int size) {
        for (int i = 0; i < getChildCount(); i++) {
            // With 4 children and size 2, children 0 and 1 show and 2 and 3 are GONE; a size of 0
            // or less hides all of them, and a size at or past the count shows all.
            getChildAt(i).setVisibility(i < size ? View.VISIBLE : View.GONE);
        }
    }
}
