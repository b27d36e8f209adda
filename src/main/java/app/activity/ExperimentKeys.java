/*
 * The sets of server-set experiment flags; DEFAULT is the one AbProps keeps.
 */
package app.activity;

public enum ExperimentKeys {
    DEFAULT,
    // Bot discovery (issue 15).
    BOT_DISCOVERY_INTERVAL,
    // Stickers (issue 11): how many placeholders the sticker tray shows while its packs load.
    LOADING_COUNT_KEY
}
