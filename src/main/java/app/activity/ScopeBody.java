/*
 * The body of a coroutine that CoroutineLauncher launches: run by its ScopeBlock, which keeps the
 * body's state (label) between suspensions; gives COROUTINE_SUSPENDED while it waits.
 */
package app.activity;

public interface ScopeBody {
    Object invoke(ScopeBlock block);
}
