/*
 * The picker's row decorator, handed to its adapter, which only stores it.
 */
package app.activity;

public class RowDecorator {
}
