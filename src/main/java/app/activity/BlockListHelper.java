/*
 * Block list helper of a contact picker, over the app's block list manager; each picker gets a new
 * one.
 */
package app.activity;

public class BlockListHelper {
    public BlockListHelper(BlockListManager blockListManager) {
    }
}
