/*
 * The privacy manager handed out by MediaUriList.getPrivacyManager.
 */
package app.activity;

public class PrivacyManager {
    public PrivacyManager() {
    }
}
