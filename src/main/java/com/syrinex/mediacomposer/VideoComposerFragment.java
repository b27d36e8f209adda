/*
 * The media composer's page for a video.
 */
package com.syrinex.mediacomposer;

public class VideoComposerFragment extends MediaComposerFragment {
}
