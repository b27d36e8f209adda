/*
 * A message of its own kind (ServerMessage); it carries nothing beyond MessageData.
 */
package app.activity;

public class ServerMessage extends MessageData {
}
