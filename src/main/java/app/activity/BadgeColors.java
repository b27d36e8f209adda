/* A profile badge's colours: its fill and its icon's tint (colour resources). */
package app.activity;

public class BadgeColors {
    public final int fill, tint;

    public BadgeColors(int fill, int tint) {
        this.fill = fill;
        this.tint = tint;
    }
}
