/*
 * The camera launcher a CameraActivity holds (cameraLauncher), filled by
 * MediaUriList.injectCameraActivityFields.
 */
package app.activity;

public class CameraLauncher {
    public CameraLauncher() {
    }
}
