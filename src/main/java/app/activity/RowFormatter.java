/*
 * The picker's row formatter, handed to its adapter, which only stores it.
 */
package app.activity;

public class RowFormatter {
}
