/*
 * Watches touches on the location picker's map to tell a tap from a drag and to slide the address
 * panel in, then always passes the event on to normal dispatch. The constructor fixes the type:
 * the business-directory constructor sets 0 and keeps plain TouchInterceptLayout behaviour, the
 * LocationPicker constructor sets 1. Drag state lives on the LocationPicker (downX, downY,
 * dragging) and its pickerState, so one gesture spans several calls: DOWN records the origin, MOVE
 * measures distance from it and sets dragging once, and UP or CANCEL clears it.
 */
package app.activity;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import com.syrinex.R;
import com.syrinex.businessdirectory.view.activity.BusinessDirectoryMapViewActivity;
import com.syrinex.location.LocationPicker;
import com.syrinex.location.PlaceInfo;

/**
 * Map container that, for the location picker, tracks drags to show or hide the address panel.
 */
public class MapTouchInterceptor extends TouchInterceptLayout {
    public final int type;
    public Object target;

    public MapTouchInterceptor(MapCallbacks mapCallbacks, BusinessDirectoryMapViewActivity businessDirectoryMapViewActivity) {
        super(businessDirectoryMapViewActivity, mapCallbacks);
        this.type = 0;
        this.target = businessDirectoryMapViewActivity;
    }

    public MapTouchInterceptor(Context context, MapCallbacks mapCallbacks, LocationPicker locationPicker) {
        super(context, mapCallbacks);
        this.type = 1;
        this.target = locationPicker;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Type 0 skips all tracking and only dispatches normally.
        if (1 - this.type != 0) {
            return super.dispatchTouchEvent(motionEvent);
        }
        LocationPicker locationPicker = (LocationPicker) this.target;
        // While recentering, any touch restores the plain location icon and stops following, and
        // drag tracking is skipped for that event.
        if (locationPicker.pickerState.recentering) {
            locationPicker.pickerState.myLocationButton.setImageResource(R.drawable.btn_myl);
            locationPicker.pickerState.following = false;
        } else {
            // Action codes are the MotionEvent constants: 0 DOWN, 1 UP, 2 MOVE, 3 CANCEL.
            switch (motionEvent.getAction()) {
                case 0:
                    // The origin is recorded only when no drag is in progress.
                    if (!locationPicker.dragging) {
                        locationPicker.downX = motionEvent.getX();
                        locationPicker.downY = motionEvent.getY();
                    }
                    break;
                case 1:
                case 3:
                    // Zeroing the origin and clearing dragging ends the gesture; the 120 ms slide
                    // of the sliding view runs only if a drag was under way and the panel was
                    // visible (0 is View.VISIBLE, 8 is View.GONE).
                    locationPicker.downX = 0.0f;
                    locationPicker.downY = 0.0f;
                    if (locationPicker.dragging) {
                        locationPicker.dragging = false;
                        if (locationPicker.pickerState.addressPanel.getVisibility() == View.VISIBLE) {
                            locationPicker.pickerState.addressPanel.setVisibility(View.GONE);
                            float height = (float) (-locationPicker.pickerState.addressPanel.getHeight());
                            Animation translateAnimation = new TranslateAnimation(0.0f, 0.0f, height, 0.0f);
                            translateAnimation.setInterpolator(new DecelerateInterpolator());
                            translateAnimation.setDuration(120);
                            locationPicker.pickerState.slidingView.startAnimation(translateAnimation);
                        }
                    }
                    break;
                case 2: {
                    // Any move drops the selected place: its marker, if present, is attached to
                    // markerCenter and then detached, and the selection is nulled and refreshed
                    // before drag detection runs.
                    PlaceInfo placeInfo = locationPicker.pickerState.selectedPlace;
                    if (placeInfo != null) {
                        Object marker = placeInfo.marker;
                        if (marker != null) {
                            MarkerHolder markerHolder = (MarkerHolder) marker;
                            markerHolder.attach(locationPicker.markerCenter);
                            markerHolder.detach();
                        }
                        locationPicker.pickerState.selectedPlace = null;
                        locationPicker.pickerState.refreshSelection();
                    }
                    if (!locationPicker.dragging) {
                        float x2 = motionEvent.getX();
                        float y2 = motionEvent.getY();
                        // f and f2 are offsets from the down point; their squared length is
                        // compared with the squared threshold.
                        float f = x2 - locationPicker.downX;
                        float f2 = y2 - locationPicker.downY;
                        float threshold = getResources().getDimension(R.dimen.dimen06b0);
                        // Treat the gesture as a drag once it moves past the threshold
                        if ((f * f) + (f2 * f2) > threshold * threshold) {
                            // Set once per gesture, so the panel and view changes below run only
                            // on the first qualifying move.
                            locationPicker.dragging = true;
                            // With showAddress on, the panel becomes visible and the sliding view
                            // slides from the measured offset back to 0 over 120 ms, with the pin
                            // shown and the description hidden.
                            if (locationPicker.pickerState.showAddress) {
                                locationPicker.pickerState.addressPanel.setVisibility(View.VISIBLE);
                                float measureSlide = AnimatorUtils.measureSlide(locationPicker.pickerState.addressPanel);
                                Animation translateAnimation2 = new TranslateAnimation(0.0f, 0.0f, measureSlide, 0.0f);
                                translateAnimation2.setInterpolator(new DecelerateInterpolator());
                                translateAnimation2.setDuration(120);
                                locationPicker.pickerState.slidingView.startAnimation(translateAnimation2);
                                locationPicker.pickerState.pinView.setVisibility(View.VISIBLE);
                                locationPicker.pickerState.descriptionView.setVisibility(View.GONE);
                            }
                            if (locationPicker.pickerState.following) {
                                locationPicker.pickerState.descriptionView.setVisibility(View.GONE);
                            }
                            // Looked up in this layout's view tree; either view may be absent, so
                            // each is null-checked.
                            View findViewById = findViewById(R.id.map_center_address);
                            View findViewById2 = findViewById(R.id.location_description);
                            if (findViewById != null) {
                                findViewById.setVisibility(View.GONE);
                            }
                            if (findViewById2 != null && locationPicker.pickerState.showAddress) {
                                findViewById2.setVisibility(View.GONE);
                            }
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
        // Every event still reaches the superclass, so the map receives the gesture whatever was
        // tracked here.
        return super.dispatchTouchEvent(motionEvent);
    }
}
