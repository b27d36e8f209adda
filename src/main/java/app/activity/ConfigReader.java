/*
 * Reads a numbered integer setting of the server-driven configuration (AbProps), 0 when unset.
 */
package app.activity;

public final class ConfigReader {
    private ConfigReader() {
    }

    public static int getInt(AbProps config, int code) {
        return config.preferences.getInt("config_" + code, 0);
    }

    // Settings and profile.
    public static Boolean getBooleanConfig(ScrollState abProps, int code) {
        return abProps != null && abProps.isEnabled(code);
    }

    // Bot discovery: a long config value; 4417, the bot list's freshness interval, is a day unless set.
    public static long getLong(AbProps config, int code) {
        Object value = config.preferences.getAll().get("config_" + code);
        return value instanceof Number ? ((Number) value).longValue() : code == 4417 ? 86_400_000L : 0L;
    }

    // Channels.
    public static int getIntValue(ScrollState abProps, int code) {
        return abProps instanceof AbProps ? getInt((AbProps) abProps, code) : 0;
    }

    // The connection's background work: a config value as stored, else its default (3320, the
    // logout delay, 20 s; 3532, the logout timeout, 10 s; both in ms).
    public static Object getConfigValue(AbProps config, int code) {
        Object value = config.preferences.getAll().get("config_" + code);
        return value != null ? value : code == 3320 ? 20_000L : code == 3532 ? 10_000L : null;
    }

    // Payments: a reader of an AB-props store.
    public ScrollState abProps;

    public ConfigReader(ScrollState abProps) {
        this.abProps = abProps;
    }

    public boolean isEnabled(int code) {
        return abProps.isEnabled(code);
    }
}
