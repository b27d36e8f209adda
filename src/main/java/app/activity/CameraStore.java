/*
 * The camera store a CameraActivity holds (cameraStore), filled by
 * MediaUriList.injectCameraActivityFields.
 */
package app.activity;

public class CameraStore {
    public CameraStore() {
    }
}
