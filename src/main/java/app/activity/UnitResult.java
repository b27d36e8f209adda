/*
 * kotlin.Unit under the names the files use for it (INSTANCE, UNIT, A00), and wrap, which starts
 * a freshly created suspend lambda with Unit, as a Kotlin lambda's invoke does.
 */
package app.activity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit UNIT = Unit.INSTANCE;
    public static final Unit A00 = Unit.INSTANCE;

    private UnitResult() {
    }

    public static Object wrap(Continuation created) {
        return ((SuspendLambda) created).invokeSuspend(Unit.INSTANCE);
    }
}
