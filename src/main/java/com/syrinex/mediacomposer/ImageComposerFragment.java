/*
 * The media composer's page for an image.
 */
package com.syrinex.mediacomposer;

public class ImageComposerFragment extends MediaComposerFragment {
}
