/*
 * Helpers for the mod's stored state across builds: times kept in the private store as whole
 * seconds (decodeTime turns one into milliseconds), and the stage of the one-time migrations
 * (reset sets it back).
 */
package com.syrinex.yo;

public final class MigrationHelper {
    /** Private-store key of the migration stage. */
    public static final String STAGE_KEY = "migration_stage";

    private MigrationHelper() {
    }

    /** A stored time in seconds since the epoch, in milliseconds; 0 stays 0 (nothing stored). */
    public static long decodeTime(int storedSeconds) {
        return storedSeconds * 1000L;
    }

    /** Sets the migration stage back to stage, so the later migrations run again from there. */
    public static void reset(int stage) {
        shp.setIntPriv(STAGE_KEY, stage);
    }
}
