/*
 * Access to Android system services, held by every screen (BaseActivity2.systemServices). Only passed around so far.
 */
package app.activity;

public class SystemServices {
    public SystemServices() {
    }
}
