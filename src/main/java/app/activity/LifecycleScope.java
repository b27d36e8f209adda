/* A screen's lifecycle coroutine scope. */
package app.activity;

import kotlinx.coroutines.CoroutineScope;

public interface LifecycleScope extends CoroutineScope {
}
