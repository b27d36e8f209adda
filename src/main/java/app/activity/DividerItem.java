/*
 * A picker row: the line under the picker's header.
 */
package app.activity;

public final class DividerItem {
    public static final DividerItem INSTANCE = new DividerItem();
}
