/*
 * Drives the press-and-hold voice note recording UI: show() reveals the mic circle, cancel hint
 * and optional lock view, onTouchMove() turns each drag into either a horizontal slide-to-cancel
 * or an upward lock gesture, and onRelease(), release() and dismiss() end the gesture. Every move
 * measures its offsets from downX/downY, so those must hold the touch-down point before the first
 * move, and show() must run first to set startTime and create the lock view. The flags isFinished,
 * isHorizontalSwipe and isLockSwipe carry the gesture state between calls. Progress and outcomes
 * go out through slideCallbacks, and the spring animator scales the mic circle in and out.
 */
package app.activity;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.syrinex.R;

public class VoiceNoteSlideController {
    public AnimatorSet animatorSet;
    public final Activity activity;
    /**
     * Set by dismiss(); while true, onTouchMove() does nothing and onRelease() returns false.
     * show() clears it for the next recording.
     */
    public boolean isFinished;
    /**
     * Recomputed on every move, and never true while a lock drag is active.
     */
    public boolean isHorizontalSwipe;
    /**
     * True while the current drag goes up toward the lock; onRelease() then springs the circle
     * back instead of ending the slide.
     */
    public boolean isLockSwipe;
    public final boolean lockEnabled;
    public LockView lockView;
    public final View lockHintView;
    public final ViewGroup container;
    /**
     * Doubled, then compared with the width passed to onTouchMove(); the smaller value is the
     * denominator of the cancel fraction.
     */
    public final float maxSwipeDistance;
    /**
     * Resting offset of the mic circle, restored whenever the drag is neither horizontal nor a
     * lock drag.
     */
    public float restX;
    public float restY;
    /**
     * Minimum drag in pixels before a slide or lock drag is recognised.
     */
    public final float slideThreshold;
    public final Clock recordingState;
    public final LocaleHelper settings;
    public final VoiceNoteConfig config;
    public final View statusView;
    public final View inputBar;
    public final View timerView;
    public final View dotView;
    public final View cancelView;
    public final TextView slideToCancelText;
    public final ImageView micCircle;
    public final TouchPolicy touchPolicy;
    public final SpringAnimator springAnimator;
    public SlideCallbacks slideCallbacks;
    public final Handler handler = HandlerUtils.mainHandler();
    /**
     * Posted by show() and removed again once a lock drag starts on an unlocked lock view.
     */
    public final Runnable showLockRunnable = new SlideRunnable(this, 8);
    /**
     * Origin of the drag; each move subtracts these coordinates from the event position.
     */
    public float downX;
    public float downY;
    /**
     * Set by show(); horizontal tracking is ignored until 160 ms after it, on the
     * SystemClock.elapsedRealtime() time base.
     */
    public long startTime;

    public VoiceNoteSlideController(Activity activity, View view, View inputBar, View lockHintView, View statusView, View timerView, View dotView, View cancelView, ViewGroup container, ImageView micCircle, TextView slideToCancelText, Clock recordingState, VoiceNoteConfig config, LocaleHelper settings, TouchPolicy touchPolicy, float maxSwipeDistance, boolean isLockEnabled) {
        this.activity = activity;
        this.recordingState = recordingState;
        this.settings = settings;
        this.config = config;
        this.container = container;
        this.micCircle = micCircle;
        this.slideToCancelText = slideToCancelText;
        this.inputBar = inputBar;
        this.lockHintView = lockHintView;
        this.statusView = statusView;
        this.timerView = timerView;
        this.dotView = dotView;
        this.cancelView = cancelView;
        this.lockEnabled = isLockEnabled;
        this.maxSwipeDistance = maxSwipeDistance;
        this.touchPolicy = touchPolicy;
        micCircle.setPadding(0, 0, 0, 0);
        view.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(view, slideToCancelText, this, 3));
        if (!settings.isRtl()) {
            slideToCancelText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.voice_note_slide_to_cancel, 0, 0, 0);
        } else {
            slideToCancelText.setCompoundDrawablesWithIntrinsicBounds(null, null, DrawableUtil.getDrawable(activity, settings, R.drawable.voice_note_slide_to_cancel), null);
        }
        // With a scaled touch slop of 8 px the threshold is 12 px.
        slideThreshold = ((float) ViewConfiguration.get(activity).getScaledTouchSlop()) * 1.5f;
        this.springAnimator = SpringAnimatorFactory.getInstance().create();
        this.springAnimator.config = new SpringConfig(440.0d, 21.0d);
        // A circle 110 px wide gives 20 px, or -20 px when the layout is mirrored.
        this.restX = (((float) AnimatorUtils.getWidth(micCircle)) / 5.5f) * ((float) (settings.isMirrored() ? -1 : 1));
        // Integer division: a height of 90 gives 22. If the circle has not been laid out yet,
        // getHeight() returns 0 and restY is 0.
        this.restY = micCircle.getHeight() / 4;
        micCircle.setBackgroundResource(R.drawable.input_circle_large);
    }

    public void dismiss() {
        // Set first so that moves and releases arriving during the exit animations are ignored.
        this.isFinished = true;
        ViewPropertyAnimator duration = this.inputBar.animate().setDuration(200);
        ViewPropertyAnimator alpha = duration.alpha(0.0f);
        AnimatorUtil.addListener(new AnimatorEndListener(this, 35), alpha);
        LockView lockView2 = this.lockView;
        if (lockView2 != null) {
            SlideRunnable slideRunnable = new SlideRunnable(this, 4);
            // Pivot at the centre so the pulse grows around the middle of the lock.
            lockView2.setPivotX((float) (lockView2.getWidth() / 2));
            lockView2.setPivotY((float) (lockView2.height / 2));
            AnimatorSet createSet = AnimatorUtils.createSet();
            ValueAnimator ofFloat = ValueAnimator.ofFloat(1.0f, 1.3f);
            ofFloat.setDuration(250);
            // Repeat mode REVERSE with two repeats plays 1.0→1.3→1.0→1.3, three 250 ms runs in
            // total.
            ofFloat.setRepeatMode(2);
            ofFloat.setRepeatCount(2);
            AnimatorConfig.apply(ofFloat);
            AnimatorTagger.tag(ofFloat, lockView2, 62);
            ArgbEvaluator argbEvaluator = new ArgbEvaluator();
            Object[] colors = new Object[2];
            colors[0] = lockView2.startColor;
            colors[1] = lockView2.endColor;
            // Fades the lock colour from its start colour to its end colour over one 250 ms run,
            // alongside the pulse.
            ValueAnimator ofObject = ValueAnimator.ofObject(argbEvaluator, colors);
            ofObject.setDuration(250);
            AnimatorConfig.apply(ofObject);
            AnimatorTagger.tag(ofObject, lockView2, 63);
            AnimatorHelper.attach(createSet, slideRunnable, lockView2, 11);
            createSet.playTogether(ofFloat, ofObject);
            createSet.start();
        }
        // GONE; the mic circle is hidden at once while the input bar is still fading.
        this.micCircle.setVisibility(View.GONE);
        this.lockHintView.post(new SlideRunnable(this, 6));
        this.lockHintView.setVisibility(View.GONE);
    }

    public void resetText() {
        // Zero offsets with fill before and after pin the text back at its layout position. This
        // replaces the offset left by the per-move animation in onTouchMove().
        Animation translateAnimation = new TranslateAnimation(0, 0.0f, 0, 0.0f, 0, 0.0f, 0, 0.0f);
        translateAnimation.setDuration(0);
        translateAnimation.setFillBefore(true);
        translateAnimation.setFillAfter(true);
        this.slideToCancelText.startAnimation(translateAnimation);
    }

    /**
     * j becomes startTime and must be on the SystemClock.elapsedRealtime() base, because
     * onTouchMove() compares the two.
     */
    public void show(long j) {
        ImageView micCircle2 = this.micCircle;
        micCircle2.setVisibility(View.VISIBLE);
        micCircle2.setTranslationX(this.restX);
        micCircle2.setTranslationY(this.restY);
        // Starts at half size; the spring set to 1.0 below grows it to full size.
        micCircle2.setScaleX(0.5f);
        micCircle2.setScaleY(0.5f);
        micCircle2.requestFocus();
        SpringAnimator springAnimator2 = this.springAnimator;
        // Clears listeners left over from an earlier release so they cannot fire during this
        // entrance.
        springAnimator2.listeners.clear();
        springAnimator2.addListener(new SpringEndListener(this, 0));
        springAnimator2.setEndValue(1.0d);
        View view = this.statusView;
        view.clearAnimation();
        view.setVisibility(View.GONE);
        View view2 = this.timerView;
        view2.clearAnimation();
        view2.setVisibility(View.GONE);
        View view3 = this.dotView;
        view3.clearAnimation();
        view3.setVisibility(View.GONE);
        this.inputBar.setVisibility(View.VISIBLE);
        View view4 = this.lockHintView;
        view4.setVisibility(View.VISIBLE);
        view4.post(new SlideRunnable(this, 5));
        View view5 = this.cancelView;
        view5.setVisibility(View.VISIBLE);
        view5.setClickable(true);
        // Importance NO keeps the cancel view out of accessibility services.
        ViewCompat.setImportantForAccessibility(view5, 2);
        float isRtl = !this.settings.isRtl() ? 1.0f : -1.0f;
        // Relative to its own width: starts one full width to the right, on the mic's side (to
        // the left in RTL), and slides in over 160 ms.
        Animation translateAnimation = new TranslateAnimation(1, isRtl, 1, 0.0f, 1, 0.0f, 1, 0.0f);
        translateAnimation.setDuration(160);
        view5.startAnimation(translateAnimation);
        this.isHorizontalSwipe = false;
        this.isFinished = false;
        this.startTime = j;
        if (this.lockEnabled) {
            this.container.setVisibility(View.VISIBLE);
            // The lock view is created once and reused by later show() calls; it starts INVISIBLE.
            if (this.lockView == null) {
                Activity activity2 = this.activity;
                LockView lockView2 = new LockView(activity2);
                this.lockView = lockView2;
                lockView2.setVisibility(View.INVISIBLE);
                FrameLayout.LayoutParams layoutParams = AnimatorUtils.createLayoutParams();
                // Gravity BOTTOM|RIGHT, above the mic, in LTR; BOTTOM|LEFT in RTL.
                layoutParams.gravity = !this.settings.isRtl() ? 85 : 83;
                this.container.addView(this.lockView, layoutParams);
            }
            this.isLockSwipe = false;
            this.handler.post(this.showLockRunnable);
        }
    }

    /**
     * boundWidth is the width that bounds the cancel fraction; flag is passed through unchanged to
     * the callbacks.
     */
    public void onTouchMove(MotionEvent motionEvent, int boundWidth, boolean flag) {
        boolean horizontalSwipe;
        boolean lockSwipe;
        if (!this.isFinished) {
            float y = motionEvent.getY() - this.downY;
            float x = motionEvent.getX() - this.downX;
            // Once a lock drag has started, horizontal detection is off, so the lock gesture
            // cannot turn into a cancel slide.
            if (!this.isLockSwipe) {
                horizontalSwipe = Math.abs(x) > this.slideThreshold;
            } else {
                horizontalSwipe = false;
            }
            this.isHorizontalSwipe = horizontalSwipe;
            if (this.lockEnabled) {
                // An upward drag past the touch slop that is not a horizontal swipe moves toward the lock
                lockSwipe = !horizontalSwipe && Math.abs(y) > this.slideThreshold && y < 0.0f;
                this.isLockSwipe = lockSwipe;
                LockView lockView2 = this.lockView;
                // Not a lock drag: the lock progress is cleared and the circle returns to restY at
                // full scale.
                if (!lockSwipe || lockView2 == null) {
                    if (lockView2 != null) {
                        lockView2.setPercentageLocked(0.0f);
                    }
                    ImageView imageView = this.micCircle;
                    imageView.setTranslationY(this.restY);
                    imageView.setScaleX(1.0f);
                    imageView.setScaleY(1.0f);
                } else {
                    if (!lockView2.isLocked) {
                        // On the first lock frame of an unlocked view, the pending show runnable
                        // is dropped and the view is snapped immediately.
                        this.handler.removeCallbacks(this.showLockRunnable);
                        this.lockView.snap(null, 0);
                    }
                    // Adding the slop makes progress start only past the threshold. With slop 12
                    // and y = -80, rise = -68.
                    float rise = y + this.slideThreshold;
                    LockView lockView3 = this.lockView;
                    // Travel range of the lock. Full lock needs 85% of it: with lockTravel = 200 and rise =
                    // -68, progress is 68 / 170 = 0.4.
                    float lockTravel = lockView3.maxOffset - ((float) lockView3.height);
                    float lockProgress = rise >= 0.0f ? 0.0f : Math.abs(rise) / (lockTravel * 0.85f);
                    lockView3.setPercentageLocked(lockProgress);
                    // Clamps the rise at restY - lockTravel. With restY 22: max(-46, -178) = -46.
                    float max = Math.max(rise + this.restY, this.restY - lockTravel);
                    ImageView imageView2 = this.micCircle;
                    imageView2.setTranslationY(max);
                    // Drops the entrance spring listeners so they cannot override the translation
                    // and scale set here.
                    this.springAnimator.listeners.clear();
                    // The circle shrinks as progress grows, so 0.4 gives a scale of 0.6.
                    float max2 = Math.max(0.0f, 1.0f - lockProgress);
                    imageView2.setScaleX(max2);
                    imageView2.setScaleY(max2);
                    // At 15% progress the lock preview is shown; at 100% onLocked fires on every
                    // further move.
                    if (lockProgress >= 0.15f) {
                        SlideCallbacks slideCallbacks2 = this.slideCallbacks;
                        if (slideCallbacks2 != null) {
                            slideCallbacks2.onLockPreview(true);
                        }
                        if (lockProgress >= 1.0f && this.slideCallbacks != null) {
                            this.slideCallbacks.onLocked(flag);
                        }
                    }
                }
            }
            if (this.isHorizontalSwipe) {
                // Uses the slide's distance from the press. With boundWidth = 1080 and maxSwipeDistance =
                // 400 the denominator is 800, so a slide of 450 gives 0.5625 and cancels the
                // recording.
                float cancelFraction = Math.abs(x / Math.min((float) boundWidth, this.maxSwipeDistance * 2.0f));
                if (cancelFraction > 0.5f) {
                    SlideCallbacks slideCallbacks3 = this.slideCallbacks;
                    if (slideCallbacks3 != null) {
                        slideCallbacks3.onSlideEnd(false, flag, true, true);
                    }
                } else {
                    SlideCallbacks slideCallbacks2 = this.slideCallbacks;
                    if (cancelFraction > 0.1f) {
                        if (slideCallbacks2 != null) {
                            // Alpha falls linearly from 0.9 at a fraction of 0.1 to 0.1 at 0.5; a
                            // slide of 200 gives 0.25 and alpha 0.6.
                            slideCallbacks2.onAlphaChanged(Math.max(0.0f, 1.1f - (cancelFraction * 2.0f)));
                        }
                        SlideCallbacks slideCallbacks4 = this.slideCallbacks;
                        if (slideCallbacks4 != null) {
                            slideCallbacks4.onLockPreview(true);
                        }
                    } else if (slideCallbacks2 != null) {
                        slideCallbacks2.onAlphaChanged(1.0f);
                    }
                }
                // Ignores sliding until the 160 ms cancel-view entrance has finished, and whenever
                // the touch policy forbids swiping.
                if (this.touchPolicy.isSwipeAllowed() && this.startTime + 160 < SystemClock.elapsedRealtime()) {
                    boolean isRtl = this.settings.isRtl();
                    // Only a drag toward the cancel side counts, minus the touch slop
                    if (!this.settings.isRtl()) {
                        x = x >= 0.0f ? 0.0f : x + this.slideThreshold;
                    } else {
                        // For example, a delta of 30 with slop 12 becomes 18, and a delta at or
                        // below zero becomes 0.
                        x = x <= 0.0f ? 0.0f : x - this.slideThreshold;
                    }
                    SlideCallbacks slideCallbacks5 = this.slideCallbacks;
                    if (slideCallbacks5 != null) {
                        slideCallbacks5.onHorizontalSlide(x, isRtl);
                    }
                    if (this.lockEnabled) {
                        LockView lockView2 = this.lockView;
                        // A locked lock view drops by a share of its height that grows with the
                        // slide distance, capped at one height, and fades out as it drops.
                        if (lockView2 != null && lockView2.isLocked) {
                            float height = (float) AnimatorUtils.getHeight(lockView2);
                            float abs4 = Math.abs(x);
                            lockView2.setTranslationY(Math.min(height, BoxingUtils.getFraction(this.lockView, abs4) * ((float) AnimatorUtils.getHeight(this.lockView)) * 1.15f));
                            View lockView5 = this.lockView;
                            lockView5.setAlpha(Math.max(0.0f, 1.0f - BoxingUtils.getFraction(lockView5, abs4)));
                        }
                    }
                    ImageView imageView3 = this.micCircle;
                    float width = ((float) AnimatorUtils.getWidth(imageView3)) / 5.5f;
                    // Same rest offset as restX, recomputed from the current width, so the circle
                    // follows the finger from its resting place.
                    float restOffset = this.settings.isMirrored() ? -width : width;
                    imageView3.setTranslationX(restOffset + x);
                    Animation translateAnimation = new TranslateAnimation(0, x, 0, x, 0, 0.0f, 0, 0.0f);
                    translateAnimation.setDuration(0);
                    translateAnimation.setFillBefore(true);
                    translateAnimation.setFillAfter(true);
                    TextView textView = this.slideToCancelText;
                    // Cleared first so each move replaces the previous fill-after offset instead
                    // of stacking on it.
                    textView.clearAnimation();
                    textView.startAnimation(translateAnimation);
                }
            } else {
                // No horizontal slide: the circle snaps back to its rest X and listeners are told
                // to reset.
                this.micCircle.setTranslationX(this.restX);
                SlideCallbacks slideCallbacks6 = this.slideCallbacks;
                if (slideCallbacks6 != null) {
                    slideCallbacks6.onReset();
                }
            }
        }
    }

    /**
     * springBack chooses an animated spring-back over an immediate hide. The immediate path is taken anyway
     * when the spring is already at 0.
     */
    public void release(boolean springBack) {
        if (this.lockEnabled) {
            LockView lockView2 = this.lockView;
            if (lockView2 != null) {
                lockView2.reset();
            }
            this.container.setVisibility(View.GONE);
        }
        SpringAnimator springAnimator2 = this.springAnimator;
        springAnimator2.listeners.clear();
        // At position 0 or without animation, the circle is hidden at zero scale at once and
        // onHidden fires right away.
        if (springAnimator2.state.position == 0.0d || !springBack) {
            springAnimator2.setEndValue(0.0d);
            ImageView imageView = this.micCircle;
            imageView.setVisibility(View.INVISIBLE);
            imageView.setScaleX(0.0f);
            imageView.setScaleY(0.0f);
            SlideCallbacks slideCallbacks2 = this.slideCallbacks;
            if (slideCallbacks2 != null) {
                slideCallbacks2.onHidden();
            }
        } else {
            // The listener is created with the circle's current X translation, read just before
            // the spring moves toward 0.
            springAnimator2.addListener(new SpringTranslateListener(this, (int) this.micCircle.getTranslationX()));
            springAnimator2.setEndValue(0.0d);
        }
        View view = this.cancelView;
        view.setVisibility(View.GONE);
        // The cancel view becomes GONE and plays a 160 ms animation created from 1.0 to 0.0.
        Animation animation = AnimationFactory.create(1.0f, 0.0f);
        animation.setDuration(160);
        view.startAnimation(animation);
    }

    /**
     * Returns true only when the gesture ends as a plain slide, after reporting onSlideEnd with send
     * and flag. Returns false after a lock drag or once dismissed.
     */
    public boolean onRelease(boolean send, boolean flag) {
        boolean released;
        if (!this.isFinished) {
            if (!this.isLockSwipe) {
                SlideCallbacks slideCallbacks2 = this.slideCallbacks;
                if (slideCallbacks2 != null) {
                    slideCallbacks2.onSlideEnd(send, flag, true, false);
                }
                return true;
            }
            ViewPropertyAnimator animate = this.micCircle.animate();
            // The listener is detached before cancel() so that cancelling does not fire the
            // previous animation's end callback.
            animate.setListener(null);
            animate.cancel();
            // Springs the circle back to restY over 200 ms; the finish listener is given send and flag
            // for when the move ends.
            AnimatorConfig.withInterpolator(this.micCircle.animate().setDuration(200), 0.5f).translationY(this.restY).setListener(new AnimatorFinishListener(this, send, flag));
            released = false;
        } else {
            released = false;
        }
        return released;
    }
}
