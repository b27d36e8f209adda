/*
 * The main thread's coroutine dispatcher (Dispatchers.main) as a value handed to launch.
 */
package app.activity;

import kotlin.coroutines.CoroutineContext;

public class MainDispatcher {
    public final CoroutineContext context = Dispatchers.main;
}
