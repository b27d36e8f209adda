/*
 * Renders bloks (server-driven) screens; one per app (SingletonHolder.bloksRendererProvider).
 * Bloks screens hold it as a lazy value (BkFragment.bloksRenderer), so it is made only when a
 * screen first asks for it. The screens that render with it are not written yet, so it has no
 * members.
 */
package app.activity;

public class BloksRenderer {
    public BloksRenderer() {
    }
}
