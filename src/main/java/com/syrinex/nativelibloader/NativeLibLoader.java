/*
 * Loads the app's native libraries; handed out by MediaUriList.getLibLoader.
 */
package com.syrinex.nativelibloader;

public class NativeLibLoader {
    public NativeLibLoader() {
    }
}
