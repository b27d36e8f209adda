/*
 * Calling helper the call pickers hold (callingHelper); they only store it.
 */
package app.activity;

public class CallingHelper {
}
