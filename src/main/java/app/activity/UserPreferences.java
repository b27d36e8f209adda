/*
 * A collaborator that the chats list's row presenters take and keep; nothing in the rows calls it
 * yet, so it has no members.
 */
package app.activity;

public class UserPreferences {
}
