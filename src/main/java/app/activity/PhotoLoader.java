/*
 * The picker's contact photo loader, handed to its adapter, which only stores it.
 */
package app.activity;

public class PhotoLoader {
}
