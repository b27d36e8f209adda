/*
 * The camera factory a CameraActivity holds (cameraFactory); the screen component makes a new one
 * for each injection.
 */
package app.activity;

public class CameraFactory {
    public CameraFactory() {
    }
}
