/** The app is started by each test through DeviceProcess, not before it. */
@LazyApplication(LazyApplication.LazyLoad.ON)
package app.activity;

import org.robolectric.annotation.experimental.LazyApplication;
