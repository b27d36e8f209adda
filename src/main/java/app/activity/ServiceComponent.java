/*
 * The service-level component a screen may hold (BaseActivity2.serviceComponent). Only passed around so far.
 */
package app.activity;

public class ServiceComponent {
    public ServiceComponent() {
    }
}
