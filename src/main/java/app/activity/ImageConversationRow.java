/*
 * The chat's row of a picture or video: its image (the thumbnail once there is one, the camera
 * placeholder until then) under an overlay and a button that fade out when the thumbnail comes
 * (AnimatedThumbTarget), its caption, and details and side buttons that show after that. A tap on
 * the image downloads the file or opens the viewer (MediaRowBase).
 */
package app.activity;

import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syrinex.R;
import com.syrinex.WaTextView;
import com.syrinex.conversation.conversationrow.ConversationRowImage.RowImageView;

public class ImageConversationRow extends MediaConversationRow {
    public final RowImageView imageView;
    public final ConstraintLayout contentLayout;
    public final WaTextView captionView;
    public final View thumbOverlay;
    public final AddToCallButton addToCallButton;
    public final AddToCallButton leadingButton;
    public final AddToCallButton trailingButton;
    public final FrameLayout extraDetailsFrame;
    public boolean thumbnailLoaded;
    public AnimatorSet revealAnimator;
    public AnimatorSet hideAnimator;

    public ImageConversationRow(Context context, MediaItem item, MediaSender mediaSender, ThumbnailLoader loader) {
        super(context, item, mediaSender);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        contentLayout = new ConstraintLayout(context);
        imageView = new RowImageView(context);
        imageView.setId(R.id.media_row_image);
        imageView.setOnClickListener(imageClickListener);
        contentLayout.addView(imageView);
        captionView = new WaTextView(context);
        column.addView(contentLayout);
        column.addView(captionView);
        addView(column);
        thumbOverlay = new View(context);
        thumbOverlay.setBackgroundColor(0x40000000);
        addView(thumbOverlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ImageView button = new ImageView(context);
        button.setImageResource(R.drawable.camera);
        addToCallButton = new AddToCallButton(button);
        // A video's button does what the mod's video-message hook sets.
        if (item instanceof VideoItem) {
            com.syrinex.yo.yo.setVidMsgBtn(item, button);
        }
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        leadingButton = new AddToCallButton(sideButton(context, Gravity.START | Gravity.CENTER_VERTICAL));
        trailingButton = new AddToCallButton(sideButton(context, Gravity.END | Gravity.CENTER_VERTICAL));
        extraDetailsFrame = new FrameLayout(context);
        extraDetailsFrame.setVisibility(GONE);
        addView(extraDetailsFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        refreshRow();
        loader.load(new AnimatedThumbTarget(this, 1), item, this);
    }

    private View sideButton(Context context, int gravity) {
        View view = new View(context);
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    public void onThumbLoadStarted() {
        thumbnailLoaded = false;
    }

    /** Shows the thumbnail: through the transition from the placeholder when there is one. */
    public void setImageDrawable(Bitmap bitmap, TransitionDrawable transition) {
        imageView.setImageDrawable(transition != null ? transition : new BitmapDrawable(getResources(), bitmap));
        thumbnailLoaded = true;
    }

    @Override
    public void refreshRow() {
        captionView.setText(item.text);
        captionView.setVisibility(item.text == null || item.text.isEmpty() ? GONE : VISIBLE);
        setActivated(item.media.isAvailable());
    }
}
