/*
 * Whose avatar a row shows: a contact (NotificationData) or the user (ReactionsCache.avatarFor).
 */
package app.activity;

public class AvatarModel {
}
