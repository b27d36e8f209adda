/* Holds the messaging worker's processing handler, made by its factory on first use. */
package app.activity;

import android.os.Handler;

public final class ProcessingHandlerHolder {
    private final Lazy handler;

    public ProcessingHandlerHolder(Function0<Object> factory) {
        handler = new Lazy(factory);
    }

    public Handler get() {
        return (Handler) handler.getValue();
    }
}
