/*
 * The kinds of info a message's loading job fills in (JobScheduler): its comment info, or none.
 */
package app.activity;

public enum CommentInfoType {
    COMMENT_INFO,
    SKIP_COMMENT_INFO
}
