/** The app is started by each test through DeviceProcess, not before it. */
@LazyApplication(LazyApplication.LazyLoad.ON)
package com.syrinex;

import org.robolectric.annotation.experimental.LazyApplication;
