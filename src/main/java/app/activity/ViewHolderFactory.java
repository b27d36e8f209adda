/*
 * The picker's row holder factory, handed to its adapter, which only stores it.
 */
package app.activity;

public class ViewHolderFactory {
}
