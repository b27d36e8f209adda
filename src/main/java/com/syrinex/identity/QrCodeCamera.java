/*
 * Stand-in for the device camera of the QR scan screen (no camera here): it hands over the code
 * last put before it (pointAt), as if scanned; null while nothing is in view.
 */
package com.syrinex.identity;

public final class QrCodeCamera {
    private static volatile String inView;

    private QrCodeCamera() {
    }

    /** Puts a code before the camera, as the other user's screen shows it. */
    public static void pointAt(String code) {
        inView = code;
    }

    public static String scan() {
        return inView;
    }
}
