/*
 * A round profile photo with an optional badge: a filled circle with the badge's icon at the
 * photo's lower end, placed and coloured as the ProfileBadge says.
 */
package com.syrinex.wds.components.profilephoto;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.activity.ProfileBadge;

/**
 * The badge is drawn over the photo only when a ProfileBadge is set. Every size, colour and icon
 * is a resource id that onDraw resolves.
 */
public class WDSProfilePhoto extends ImageView {
    public ProfileBadge profileBadge;
    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WDSProfilePhoto(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProfileBadge(ProfileBadge badge) {
        profileBadge = badge;
        // The view is redrawn so the new badge shows at once. Passing null removes the badge on
        // the next draw.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The photo is drawn first, so the badge lands on top of it.
        super.onDraw(canvas);
        if (profileBadge == null) {
            return;
        }
        int size = getResources().getDimensionPixelSize(profileBadge.insets.size);
        int inset = getResources().getDimensionPixelSize(profileBadge.insets.inset);
        // The badge square sits inset from the right and bottom edges. For a 100 px view with size
        // 24 and inset 4: left = top = 72, so the circle's centre is at 84 with a radius of 12.
        int left = getWidth() - size - inset, top = getHeight() - size - inset;
        badgePaint.setColor(getContext().getColor(profileBadge.colors.fill));
        canvas.drawCircle(left + size / 2f, top + size / 2f, size / 2f, badgePaint);
        int iconInset = getResources().getDimensionPixelSize(profileBadge.insets.iconInset);
        Drawable icon = getContext().getDrawable(profileBadge.icon);
        icon.setTint(getContext().getColor(profileBadge.colors.tint));
        // The icon is shrunk by iconInset on every side of the badge square. With iconInset 4 in
        // the example above, its bounds run from 76 to 92 on both axes.
        icon.setBounds(left + iconInset, top + iconInset, left + size - iconInset, top + size - iconInset);
        icon.draw(canvas);
    }
}
