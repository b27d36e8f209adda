/*
 * Kotlin's ResultKt.throwOnFailure under the name the files use.
 */
package app.activity;

import kotlin.ResultKt;

public final class ResultHelper {
    private ResultHelper() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
