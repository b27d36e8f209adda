/*
 * A message of its own kind (ServerNotice); it carries nothing beyond MessageData.
 */
package app.activity;

public class ServerNotice extends MessageData {
}
