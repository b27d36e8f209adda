/*
 * The picker's selected labels, handed to its adapter, which only stores them.
 */
package app.activity;

public class ContactLabels {
}
