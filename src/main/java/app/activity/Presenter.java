/*
 * Presents the chat list's rows; mode is how it scrolls.
 */
package app.activity;

public class Presenter {
    public ScrollMode mode;
}
