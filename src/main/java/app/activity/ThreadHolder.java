/*
 * A value shared between threads (the last usable bot list): reads see the newest write.
 */
package app.activity;

public final class ThreadHolder {
    private volatile Object value;

    public ThreadHolder(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }

    public void set(Object value) {
        this.value = value;
    }

    // Reactions: an empty holder.
    public static ThreadHolder create() {
        return new ThreadHolder(null);
    }
}
