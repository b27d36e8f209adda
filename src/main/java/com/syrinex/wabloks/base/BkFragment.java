/*
 * Base of the bloks (server-driven) screens: the bloks renderer, held as a lazy value, and the
 * bloks host, which BloksScreenInjector writes for every bloks screen the screen component fills.
 */
package com.syrinex.wabloks.base;

import app.activity.BkListener;
import app.activity.BloksHost;

import androidx.fragment.app.Fragment;
import dagger.Lazy;

public class BkFragment extends Fragment {
    public Lazy bloksRenderer;
    public BloksHost bloksHost;
    // Extension flows: what the screen tells of its navigation, and what gives it its
    // definitions (BkFragmentBinder sets both).
    public BkListener listener;
    public Lazy controller;
}
