/*
 * Hands out a value on each get(): javax.inject's Provider under the name the graph's files use.
 */
package app.activity;

public interface ValueProvider<T> extends javax.inject.Provider<T> {
}
