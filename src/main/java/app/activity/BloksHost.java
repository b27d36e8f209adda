/*
 * Bloks host of the app graph, made once per app by SingletonHolder.bloksHostProvider, and held by
 * BkFragment. The code that uses it is not written yet, so it has no members.
 */
package app.activity;

public class BloksHost {
    public BloksHost() {
    }
}
