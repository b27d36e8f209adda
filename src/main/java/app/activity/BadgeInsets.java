/* Where a profile badge sits on the photo: its size, its inset, its stroke and its icon's inset (dimension resources). */
package app.activity;

public class BadgeInsets {
    public final int size, inset, stroke, iconInset;

    public BadgeInsets(int size, int inset, int stroke, int iconInset) {
        this.size = size;
        this.inset = inset;
        this.stroke = stroke;
        this.iconInset = iconInset;
    }
}
