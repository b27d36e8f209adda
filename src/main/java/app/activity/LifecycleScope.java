/* A screen's lifecycle coroutine scope. */
package app.activity;

public class LifecycleScope extends ViewModelCoroutineScope {
    public LifecycleScope(kotlin.coroutines.CoroutineContext context) {
        super(context);
    }
}
