/*
 * Jid resolver a picker's loader holds; nothing it runs reads it yet, so it has no members.
 */
package app.activity;

public class JidResolver {
}
