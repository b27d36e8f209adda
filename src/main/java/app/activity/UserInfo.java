/*
 * What the app knows of a user: the status text ("about") they set, null when none.
 */
package app.activity;

public class UserInfo {
    public String statusText;
}
