/*
 * A page of the status viewer.
 */
package com.syrinex.status.playback.fragment;

import app.activity.FragmentResourcesHelper;

public abstract class StatusPlaybackFragment extends FragmentResourcesHelper {
}
