/* One fun sticker the server made: its id, its title (the prompt) and when the server began and ended making it (ms). */
package com.syrinex.expressionstray.stickers.funstickers.viewmodels;

public final class FunStickerModel {
    public final String stickerId;
    public final String title;
    public final long startTime;
    public final long endTime;

    public FunStickerModel(String stickerId, String title, long startTime, long endTime) {
        this.stickerId = stickerId;
        this.title = title;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
