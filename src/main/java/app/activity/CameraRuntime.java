/*
 * The camera runtime a CameraActivity holds (cameraRuntime), filled by
 * MediaUriList.injectCameraActivityFields.
 */
package app.activity;

public class CameraRuntime {
    public CameraRuntime() {
    }
}
