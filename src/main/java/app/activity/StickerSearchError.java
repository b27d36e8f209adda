/* The fun-sticker search's state when a prompt's search failed; error is null when it found nothing. */
package app.activity;

public final class StickerSearchError {
    public final String prompt;
    public final Exception error;

    public StickerSearchError(String prompt, Exception error) {
        this.prompt = prompt;
        this.error = error;
    }
}
