/*
 * The camera screen: the camera services filled by MediaUriList.injectCameraActivityFields.
 */
package com.syrinex.camera;

import app.activity.BaseActivity;
import app.activity.CameraConfig;
import app.activity.CameraFactory;
import app.activity.CameraLauncher;
import app.activity.CameraLogger;
import app.activity.CameraRuntime;
import app.activity.CameraStore;

/**
 * Its public camera fields start null; nothing in this class sets or reads them.
 */
public class CameraActivity extends BaseActivity {
    public CameraConfig cameraConfig;
    public CameraStore cameraStore;
    public CameraLauncher cameraLauncher;
    public CameraFactory cameraFactory;
    public CameraLogger cameraLogger;
    public CameraRuntime cameraRuntime;

    /**
     * Android creates activities through a public no-argument constructor, so this one must stay.
     */
    public CameraActivity() {
    }
}
