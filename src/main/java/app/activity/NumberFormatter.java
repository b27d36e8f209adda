/*
 * The number formatter that RegisterPhone holds as a lazy value (numberFormatter).
 */
package app.activity;

public class NumberFormatter {
    public NumberFormatter() {
    }
}
