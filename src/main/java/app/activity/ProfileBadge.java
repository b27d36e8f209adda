/* A badge on a profile photo: its place, colours and icon (a drawable resource). */
package app.activity;

public class ProfileBadge {
    public final BadgeInsets insets;
    public final BadgeColors colors;
    public final int icon;

    public ProfileBadge(BadgeInsets insets, BadgeColors colors, int icon) {
        this.insets = insets;
        this.colors = colors;
        this.icon = icon;
    }
}
