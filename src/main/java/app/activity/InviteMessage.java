/*
 * A message of its own kind (InviteMessage); it carries nothing beyond MessageData.
 */
package app.activity;

public class InviteMessage extends MessageData {
}
