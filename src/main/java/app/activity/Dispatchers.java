/*
 * kotlinx Dispatchers.Main under the name the files use: the main thread's looper, as the Android
 * main dispatcher runs it (kotlinx-coroutines-android is not in the build).
 */
package app.activity;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class Dispatchers {
    public static final CoroutineDispatcher main = ExecutorsKt.from((Executor) new Handler(Looper.getMainLooper())::post);

    private Dispatchers() {
    }
}
