/*
 * Puts loaded thumbnails into an image conversation row, either directly or, for an
 * AnimatedThumbTarget, through two animator sets. onBitmapLoaded first sizes the row's image view
 * from the media item. It then either sets the bitmap, or builds a hide set for the thumbnail
 * overlay and add-to-call button and a reveal set for the content layout, linked through their
 * listeners. Without a bitmap or media item, the row is reset to a tinted camera placeholder. The
 * row's thumbnailLoaded flag, image view and animator fields are state shared with the row.
 */
package app.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.Property;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syrinex.R;
import com.syrinex.WaTextView;
import com.syrinex.conversation.conversationrow.ConversationRowImage.RowImageView;
import kotlin.jvm.internal.Intrinsics;

public class WebPageAnimatedThumbTarget implements ThumbnailTarget {
    /**
     * Row whose image view, buttons and animator fields every method here reads or writes.
     */
    public final ImageConversationRow owner;

    public WebPageAnimatedThumbTarget(ImageConversationRow owner) {
        this.owner = owner;
    }

    /**
     * Clears the current image, applies a background color and a tinted camera drawable, and sets
     * thumbnailLoaded to false.
     */
    public void resetThumbState() {
        ImageConversationRow host = owner;
        RowImageView imageRow = host.imageView;
        AnimatorArrayUtil.clearImage(imageRow);
        DimenUtils.applyBackgroundColor(host.getResources(), imageRow, R.color.color0642);
        ImageTint.setTintedImage(host.getContext(), imageRow, R.drawable.camera, R.color.color0643);
        host.thumbnailLoaded = false;
    }

    public void applyImageSize(MediaItem media) {
        MediaDetails size = MediaItem.getDetails(media);
        int width = size.width;
        // A zero width or height leaves the view's size and scale type untouched.
        if (width == 0 || size.height == 0) {
            return;
        }
        ImageConversationRow host = owner;
        boolean isGifRow = host instanceof GifConversationRow;
        RowImageView imageRow = host.imageView;
        imageRow.setImageSize(width, size.height);
        // MATRIX is used only when the row is not center-cropped and is not a GifConversationRow.
        // For example, a GIF row always gets CENTER_CROP, even when centerCrop is false.
        imageRow.setScaleType(
                !((MediaConversationRow) host).centerCrop && !isGifRow
                        ? ImageView.ScaleType.MATRIX : ImageView.ScaleType.CENTER_CROP);
    }

    @Override
    public int getSlot() {
        // The slot is derived on each call from the image view's sizer via
        // ThumbnailSizer.computeSize.
        return ThumbnailSizer.computeSize(owner.imageView.sizer);
    }

    @Override
    public void onLoadStarted() {
        // Forwards to the row; nothing is kept on this target.
        owner.onThumbLoadStarted();
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, View view, MessageData messageData) {
        // Plain targets skip all animation. A bitmap with a MediaItem is sized and set at once;
        // anything else resets the row.
        if (!(this instanceof AnimatedThumbTarget)) {
            if (bitmap != null && messageData instanceof MediaItem) {
                applyImageSize((MediaItem) messageData);
                owner.imageView.setImageBitmap(bitmap);
                return;
            }
            resetThumbState();
            return;
        }
        // From here the target is also a RowThumbTarget. Its mode picks between two animated flows
        // that differ in which views are checked, what the listeners receive and what is stored on
        // the row.
        AnimatedThumbTarget animatedTarget = (AnimatedThumbTarget) this;
        if (bitmap != null && messageData instanceof MediaItem) {
            animatedTarget.applyImageSize((MediaItem) messageData);
            RowThumbTarget animated = (RowThumbTarget) animatedTarget;
            // With a nonzero mode, animation runs only when extraDetailsFrame exists and is not
            // VISIBLE (0) and an add-to-call button exists. Otherwise the method returns after
            // sizing, and the old image stays.
            if (animated.mode != 0) {
                ImageConversationRow host = (ImageConversationRow) animated.host;
                View extraDetailsView = host.extraDetailsFrame;
                if (extraDetailsView == null || extraDetailsView.getVisibility() == View.VISIBLE) {
                    return;
                }
                AddToCallButton addToCallButton = host.addToCallButton;
                if (addToCallButton == null) {
                    return;
                }
                RowImageView imageRow = host.imageView;
                Resources resources = host.getResources();
                ArgChecks.checkParameter(imageRow, 0);
                ArgChecks.checkParameter(resources, 2);
                // When the view already has a drawable, a TransitionDrawable from it to the new
                // bitmap is built; with cross-fade off, the first layer stays drawn beneath the
                // second. With no drawable, the transition is null and only the bitmap goes to
                // setImageDrawable.
                Drawable placeholder = imageRow.getDrawable();
                TransitionDrawable transitionDrawable = null;
                if (placeholder != null) {
                    Drawable[] layers = {placeholder, new BitmapDrawable(resources, bitmap)};
                    transitionDrawable = new TransitionDrawable(layers);
                    transitionDrawable.setCrossFadeEnabled(false);
                }
                ConstraintLayout root = host.contentLayout;
                AddToCallButton leadingButton = host.leadingButton;
                View leadingView = leadingButton.getView();
                AddToCallButton trailingButton = host.trailingButton;
                View trailingView = trailingButton.getView();
                ArgChecks.checkParameter(root, 0);
                // The alpha animator goes into the last of the three slots, after both scales.
                StringResolver.verifyViews(extraDetailsView, leadingView, 1);
                int alphaIndex = 2;
                ArgChecks.checkParameter(trailingView, 3);
                // Reveal set: the content layout grows from half size to full and fades in from 0
                // to 1 over 250 ms with acceleration.
                AnimatorSet in = AnimatorUtils.newAnimatorSet();
                AccelerateInterpolator interpolator = new AccelerateInterpolator();
                Animator[] animatorItems = new Animator[3];
                Property propSCALE_X = View.SCALE_X;
                Intrinsics.checkNotNull(propSCALE_X);
                float[] scaleX = AnimationFactory.newFloatPair();
                DimenUtils.setPair(scaleX, 0.5f, 1.0f);
                ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(root, propSCALE_X, scaleX);
                scaleXAnimator.setInterpolator(interpolator);
                scaleXAnimator.setDuration(250L);
                animatorItems[0] = scaleXAnimator;
                Property propSCALE_Y = View.SCALE_Y;
                Intrinsics.checkNotNull(propSCALE_Y);
                float[] scaleY = AnimationFactory.newFloatPair();
                DimenUtils.setPair(scaleY, 0.5f, 1.0f);
                ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(root, propSCALE_Y, scaleY);
                scaleYAnimator.setInterpolator(interpolator);
                scaleYAnimator.setDuration(250L);
                animatorItems[1] = scaleYAnimator;
                Property propALPHA = View.ALPHA;
                Intrinsics.checkNotNull(propALPHA);
                float[] alpha = AnimationFactory.newFloatPair();
                DimenUtils.setPair(alpha, 0.0f, 1.0f);
                ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(root, propALPHA, alpha);
                alphaAnimator.setInterpolator(interpolator);
                alphaAnimator.setDuration(250L);
                in.playTogether(BoxedIconPairs.withItem(alphaAnimator, animatorItems, alphaIndex));
                // The set is stored on the row and read back just below; requireNonNull guards
                // that read before the hide set is built around it.
                in.addListener(new ThumbAnimationListener(extraDetailsView, trailingView, leadingView, root, 5));
                host.revealAnimator = in;
                View anchor3 = host.thumbOverlay;
                View anchor4 = addToCallButton.getView();
                AnimatorSet animatorSet = host.revealAnimator;
                Intrinsics.checkNotNull(animatorSet);
                ArgChecks.checkParameter(anchor3, 0);
                ArgChecks.checkParameter(anchor4, 1);
                ArgChecks.checkParameter(animatorSet, 3);
                // Hide set: the thumbnail overlay shrinks to 0.2 and the add-to-call button to
                // 0.5, and both fade out over 250 ms. All six animators go to playTogether, with
                // the button's fade in slot 5.
                AnimatorSet animatorSet2 = AnimatorUtils.newAnimatorSet();
                AccelerateInterpolator interpolator2 = new AccelerateInterpolator();
                Animator[] animatorItems2 = new Animator[6];
                Property scaleXProp = View.SCALE_X;
                Intrinsics.checkNotNull(scaleXProp);
                float[] scaleX2 = AnimationFactory.newFloatPair();
                DimenUtils.setPair(scaleX2, 1.0f, 0.2f);
                ObjectAnimator scaleX2Animator = ObjectAnimator.ofFloat(anchor3, scaleXProp, scaleX2);
                scaleX2Animator.setInterpolator(interpolator2);
                scaleX2Animator.setDuration(250L);
                animatorItems2[0] = scaleX2Animator;
                Property scaleYProp = View.SCALE_Y;
                Intrinsics.checkNotNull(scaleYProp);
                float[] scaleY2 = AnimationFactory.newFloatPair();
                DimenUtils.setPair(scaleY2, 1.0f, 0.2f);
                ObjectAnimator scaleY2Animator = ObjectAnimator.ofFloat(anchor3, scaleYProp, scaleY2);
                scaleY2Animator.setInterpolator(interpolator2);
                scaleY2Animator.setDuration(250L);
                animatorItems2[1] = scaleY2Animator;
                float[] scaleX3 = AnimationFactory.newFloatPair();
                DimenUtils.setPair(scaleX3, 1.0f, 0.5f);
                ObjectAnimator scaleX3Animator = ObjectAnimator.ofFloat(anchor4, scaleXProp, scaleX3);
                scaleX3Animator.setInterpolator(interpolator2);
                scaleX3Animator.setDuration(250L);
                animatorItems2[2] = scaleX3Animator;
                float[] scaleY3 = AnimationFactory.newFloatPair();
                DimenUtils.setPair(scaleY3, 1.0f, 0.5f);
                ObjectAnimator scaleY3Animator = ObjectAnimator.ofFloat(anchor4, scaleYProp, scaleY3);
                scaleY3Animator.setInterpolator(interpolator2);
                scaleY3Animator.setDuration(250L);
                animatorItems2[3] = scaleY3Animator;
                float[] alpha2 = AnimationFactory.newFloatPair();
                DimenUtils.setPair(alpha2, 1.0f, 0.0f);
                ObjectAnimator alpha2Animator = ObjectAnimator.ofFloat(anchor3, propALPHA, alpha2);
                alpha2Animator.setInterpolator(interpolator2);
                alpha2Animator.setDuration(250L);
                animatorItems2[4] = alpha2Animator;
                float[] alpha3 = AnimationFactory.newFloatPair();
                DimenUtils.setPair(alpha3, 1.0f, 0.0f);
                ObjectAnimator alpha3Animator = ObjectAnimator.ofFloat(anchor4, propALPHA, alpha3);
                alpha3Animator.setInterpolator(interpolator2);
                alpha3Animator.setDuration(250L);
                animatorSet2.playTogether(BoxedIconPairs.withItem(alpha3Animator, animatorItems2, 5));
                // The listener receives the reveal set, the transition drawable and the views, so
                // whatever follows the hide set is driven from there.
                animatorSet2.addListener(new ThumbTransitionListener(animatorSet, transitionDrawable, extraDetailsView, anchor3, anchor4, 0));
                host.hideAnimator = animatorSet2;
                // The drawable is set before the hide set starts. Only the hide set is started
                // here; the reveal set is held by its listener and by the row.
                host.setImageDrawable(bitmap, transitionDrawable);
                host.hideAnimator.start();
                host.refreshRow();
                // The extra-details frame and both side buttons share the row's thumbnail click
                // listener, while the image keeps the row's image click listener.
                ThumbClickListener onThumbClickListener = ((MediaRowBase) host).thumbClickListener;
                extraDetailsView.setOnClickListener(onThumbClickListener);
                leadingButton.setClickListener(onThumbClickListener);
                trailingButton.setClickListener(onThumbClickListener);
                imageRow.setOnClickListener(((MediaRowBase) host).imageClickListener);
                // The image view gets its content description from a string resource once the new
                // thumbnail is in place.
                NullCheckErrors.setContentDescription(host.getContext(), imageRow, R.string.str00dd);
                return;
            }
            // With zero mode, there is no extra-details visibility check. The frame is asserted
            // non-null, and the caption view is added to what the reveal set's listener receives.
            ImageConversationRow host = (ImageConversationRow) animated.host;
            AddToCallButton addToCallButton = host.addToCallButton;
            if (addToCallButton == null) {
                return;
            }
            ImageView imageRow = host.imageView;
            Resources resources = host.getResources();
            ArgChecks.checkParameter(imageRow, 0);
            ArgChecks.checkParameter(resources, 2);
            Drawable placeholder = imageRow.getDrawable();
            TransitionDrawable transitionDrawable = null;
            if (placeholder != null) {
                Drawable[] layers = {placeholder, new BitmapDrawable(resources, bitmap)};
                transitionDrawable = new TransitionDrawable(layers);
                transitionDrawable.setCrossFadeEnabled(false);
            }
            ConstraintLayout root = host.contentLayout;
            FrameLayout extraDetails = host.extraDetailsFrame;
            Intrinsics.checkNotNull(extraDetails);
            View trailingView = host.trailingButton.getView();
            View leadingView = host.leadingButton.getView();
            WaTextView caption = host.captionView;
            ArgChecks.checkParameter(root, 0);
            StringResolver.verifyViews(extraDetails, trailingView, 1);
            int alphaIndex = 2;
            AppUtils.checkParameterPair(leadingView, 3, caption);
            AnimatorSet out = AnimatorUtils.newAnimatorSet();
            AccelerateInterpolator interpolator = new AccelerateInterpolator();
            Animator[] animatorItems = new Animator[3];
            Property propSCALE_X = View.SCALE_X;
            Intrinsics.checkNotNull(propSCALE_X);
            float[] scaleX = AnimationFactory.newFloatPair();
            DimenUtils.setPair(scaleX, 0.5f, 1.0f);
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(root, propSCALE_X, scaleX);
            scaleXAnimator.setInterpolator(interpolator);
            scaleXAnimator.setDuration(250L);
            animatorItems[0] = scaleXAnimator;
            Property propSCALE_Y = View.SCALE_Y;
            Intrinsics.checkNotNull(propSCALE_Y);
            float[] scaleY = AnimationFactory.newFloatPair();
            DimenUtils.setPair(scaleY, 0.5f, 1.0f);
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(root, propSCALE_Y, scaleY);
            scaleYAnimator.setInterpolator(interpolator);
            scaleYAnimator.setDuration(250L);
            animatorItems[1] = scaleYAnimator;
            Property propALPHA = View.ALPHA;
            Intrinsics.checkNotNull(propALPHA);
            float[] alpha = AnimationFactory.newFloatPair();
            DimenUtils.setPair(alpha, 0.0f, 1.0f);
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(root, propALPHA, alpha);
            alphaAnimator.setInterpolator(interpolator);
            alphaAnimator.setDuration(250L);
            out.playTogether(BoxedIconPairs.withItem(alphaAnimator, animatorItems, alphaIndex));
            // The reveal set is built first but not started here; the hide set's listener below
            // receives it.
            out.addListener(new ThumbTransitionListener(extraDetails, trailingView, root, leadingView, caption, alphaIndex));
            View anchor3 = host.thumbOverlay;
            View anchor4 = addToCallButton.getView();
            // The overlay and button must both be there; the button's X scale goes to slot 1.
            ArrayUtil.areNotNull(anchor3, anchor4);
            int scaleXIndex = 1;
            AnimatorSet in = AnimatorUtils.newAnimatorSet();
            AccelerateInterpolator interpolator2 = new AccelerateInterpolator();
            Animator[] animatorItems2 = new Animator[6];
            Property scaleXProp = View.SCALE_X;
            Intrinsics.checkNotNull(scaleXProp);
            float[] scaleX2 = AnimationFactory.newFloatPair();
            DimenUtils.setPair(scaleX2, 1.0f, 0.2f);
            ObjectAnimator scaleX2Animator = ObjectAnimator.ofFloat(anchor3, scaleXProp, scaleX2);
            scaleX2Animator.setInterpolator(interpolator2);
            scaleX2Animator.setDuration(250L);
            animatorItems2[0] = scaleX2Animator;
            float[] scaleX3 = AnimationFactory.newFloatPair();
            DimenUtils.setPair(scaleX3, 1.0f, 0.5f);
            ObjectAnimator scaleX3Animator = ObjectAnimator.ofFloat(anchor4, scaleXProp, scaleX3);
            scaleX3Animator.setInterpolator(interpolator2);
            scaleX3Animator.setDuration(250L);
            animatorItems2[scaleXIndex] = scaleX3Animator;
            Property scaleYProp = View.SCALE_Y;
            Intrinsics.checkNotNull(scaleYProp);
            float[] scaleY2 = AnimationFactory.newFloatPair();
            DimenUtils.setPair(scaleY2, 1.0f, 0.2f);
            ObjectAnimator scaleY2Animator = ObjectAnimator.ofFloat(anchor3, scaleYProp, scaleY2);
            scaleY2Animator.setInterpolator(interpolator2);
            scaleY2Animator.setDuration(250L);
            animatorItems2[2] = scaleY2Animator;
            float[] scaleY3 = AnimationFactory.newFloatPair();
            DimenUtils.setPair(scaleY3, 1.0f, 0.5f);
            ObjectAnimator scaleY3Animator = ObjectAnimator.ofFloat(anchor4, scaleYProp, scaleY3);
            scaleY3Animator.setInterpolator(interpolator2);
            scaleY3Animator.setDuration(250L);
            animatorItems2[3] = scaleY3Animator;
            Property alphaProp = View.ALPHA;
            Intrinsics.checkNotNull(alphaProp);
            float[] alpha2 = AnimationFactory.newFloatPair();
            DimenUtils.setPair(alpha2, 1.0f, 0.0f);
            ObjectAnimator alpha2Animator = ObjectAnimator.ofFloat(anchor3, alphaProp, alpha2);
            alpha2Animator.setInterpolator(interpolator2);
            alpha2Animator.setDuration(250L);
            animatorItems2[4] = alpha2Animator;
            float[] alpha3 = AnimationFactory.newFloatPair();
            DimenUtils.setPair(alpha3, 1.0f, 0.0f);
            ObjectAnimator alpha3Animator = ObjectAnimator.ofFloat(anchor4, alphaProp, alpha3);
            alpha3Animator.setInterpolator(interpolator2);
            alpha3Animator.setDuration(250L);
            in.playTogether(BoxedIconPairs.withItem(alpha3Animator, animatorItems2, 5));
            // This set shrinks and fades the overlay and button. Its listener gets the reveal set
            // out, the transition drawable and both anchors.
            in.addListener(new ThumbAnimationListener(out, transitionDrawable, anchor3, anchor4, 4));
            host.setImageDrawable(bitmap, transitionDrawable);
            // Unlike the nonzero-mode flow, neither set is stored on the row, and no click
            // listeners or content description are set.
            in.start();
            return;
        }
        // Animated targets without a bitmap or MediaItem fall back to the same reset as plain
        // targets.
        animatedTarget.resetThumbState();
    }

    /**
     * A failure sets thumbnailLoaded to false and puts a fixed background color on the image view,
     * leaving any current drawable in place.
     */
    @Override
    public void onLoadFailed(View view) {
        ImageConversationRow host = owner;
        host.thumbnailLoaded = false;
        host.imageView.setBackgroundColor(-7829368);
    }
}
