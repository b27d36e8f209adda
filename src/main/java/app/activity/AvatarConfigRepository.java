/* The user's avatar: whether one was made (the avatar screen stores it as "has_avatar"). */
package app.activity;

public class AvatarConfigRepository {
    private final AvatarSharedPreferences prefs;

    public AvatarConfigRepository(AvatarSharedPreferences prefs) {
        this.prefs = prefs;
    }

    public boolean hasAvatar() {
        return prefs.prefs.getBoolean("has_avatar", false);
    }
}
