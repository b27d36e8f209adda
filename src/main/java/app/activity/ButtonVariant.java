/*
 * A design-system button's look, handed to WDSButton.setVariant.
 */
package app.activity;

public final class ButtonVariant {
}
