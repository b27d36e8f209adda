/* Holds the messaging worker's processing handler, made by its factory on first use. */
package app.activity;

import android.os.Handler;

public final class ProcessingHandlerHolder {
    private final kotlin.Lazy handler;

    public ProcessingHandlerHolder(Function0<Object> factory) {
        handler = kotlin.LazyKt.lazy(factory);
    }

    public Handler get() {
        return (Handler) handler.getValue();
    }
}
