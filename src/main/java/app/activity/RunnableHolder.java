/* A click that runs a stored action (ActionClickListener 46). */
package app.activity;

public class RunnableHolder {
    public Runnable runnable;
}
