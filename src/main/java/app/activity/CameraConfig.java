/*
 * The camera configuration a CameraActivity is given at injection (cameraConfig).
 */
package app.activity;

public class CameraConfig {
    public CameraConfig() {
    }
}
