/*
 * What every screen may ask of the app graph before its own injection: initialize() loads the
 * theme settings that decide whether screens use the app's own toolbar.
 */
package com.syrinex.android.di;

public interface BaseEntryPoint {
    void initialize();
}
