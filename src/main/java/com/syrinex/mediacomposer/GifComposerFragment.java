/*
 * The media composer's page for a GIF.
 */
package com.syrinex.mediacomposer;

public class GifComposerFragment extends MediaComposerFragment {
}
