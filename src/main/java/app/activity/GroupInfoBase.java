/*
 * Base of the group info screens: the permission checks for editing and adding (groupPermissions)
 * and for leaving (groupLeave).
 */
package app.activity;

public abstract class GroupInfoBase extends BaseActivity {
    public GroupPermissions groupPermissions;
    public GroupLeave groupLeave;

    public GroupInfoBase() {
    }
}
