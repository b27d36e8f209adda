/* Gives a request its result handler. */
package app.activity;

public interface FlowInvoker {
    Object invoke(Object owner);
}
