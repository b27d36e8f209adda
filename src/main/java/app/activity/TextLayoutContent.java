/*
 * The content block a text layout shows under its header.
 */
package app.activity;

public class TextLayoutContent {
}
