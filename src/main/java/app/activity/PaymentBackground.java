/*
 * A payment background theme: its colour, what it is called for accessibility, and its image's
 * size (width and height in px; 0 when it has none).
 */
package app.activity;

public final class PaymentBackground {
    public final int color;
    public final String contentDescription;
    public final int width;
    public final int height;

    public PaymentBackground(int color, String contentDescription, int width, int height) {
        this.color = color;
        this.contentDescription = contentDescription;
        this.width = width;
        this.height = height;
    }
}
