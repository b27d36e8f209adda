/*
 * How far a media preview got.
 */
package app.activity;

public enum PreviewStatus {
    INITIALIZED, FAILED
}
