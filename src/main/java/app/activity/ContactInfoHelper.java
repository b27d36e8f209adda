/*
 * Contact info helper that the calling-shortcut dialog holds (contactInfoHelper); it only stores it.
 */
package app.activity;

public class ContactInfoHelper {
}
