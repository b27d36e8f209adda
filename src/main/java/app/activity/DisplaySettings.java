/*
 * The picker's display settings, handed to its adapter, which only stores them.
 */
package app.activity;

public class DisplaySettings {
}
