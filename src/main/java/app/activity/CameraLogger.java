/*
 * The camera logger a CameraActivity holds (cameraLogger), filled by
 * MediaUriList.injectCameraActivityFields.
 */
package app.activity;

public class CameraLogger {
    public CameraLogger() {
    }
}
