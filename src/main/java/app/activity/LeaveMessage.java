/*
 * A message of its own kind (LeaveMessage); it carries nothing beyond MessageData.
 */
package app.activity;

public class LeaveMessage extends MessageData {
}
