/*
 * The kinds of rows of a people list with headers (by ordinal): 0 and 2 are its two headers.
 */
package app.activity;

public enum ChatListRowType {
    HEADER_READ,
    PERSON,
    HEADER_DELIVERED
}
