/*
 * The view types of reaction rows (by ordinal): 0 your reaction with media, 1 your reaction,
 * 2 another's.
 */
package app.activity;

public enum ReactionType {
    MEDIA_ITEM,
    COUNTER_WITH_MY_REACTION,
    COUNTER_ITEM
}
