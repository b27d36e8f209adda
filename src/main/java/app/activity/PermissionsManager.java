/*
 * Permissions manager of the app graph, made once per app by
 * ModuleFactory.permissionsManagerProvider, and held by EncryptionKeyInputFragment,
 * PermissionsFragment and RestorePasswordInputFragment. The code that uses it is not written yet,
 * so it has no members.
 */
package app.activity;

public class PermissionsManager {
    public PermissionsManager() {
    }
}
