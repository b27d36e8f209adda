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

    // Settings and profile (issue 13).
    public static Boolean getBooleanConfig(ScrollState abProps, int code) {
        return abProps != null && abProps.isEnabled(code);
    }
}
