/*
 * The state of moving the app's data from or to another device. States 1, 3 and 4 mean that a
 * move has finished and the app must restart; 0 means that one is under way.
 */
package app.activity;

public abstract class MigrationManager {
    public abstract int getMigrationState();
}
