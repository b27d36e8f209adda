/*
 * The sets of server-set experiment flags; DEFAULT is the one AbProps keeps.
 */
package app.activity;

public enum ExperimentKeys {
    DEFAULT,
    // Bot discovery.
    BOT_DISCOVERY_INTERVAL,
    // Stickers: how many placeholders the sticker tray shows while its packs load.
    LOADING_COUNT_KEY
}
