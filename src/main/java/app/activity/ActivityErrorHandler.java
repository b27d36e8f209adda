/* Shows a screen's errors (ActivityErrorToastAction). */
package app.activity;

public class ActivityErrorHandler {
}
