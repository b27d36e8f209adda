/*
 * The screen that hosts the media composer's fragments.
 */
package app.activity;

public interface MediaComposerHost {
}
