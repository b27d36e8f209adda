/*
 * Kept by a call-to-action row (CtaViewHolder).
 */
package app.activity;

public interface CtaListener {
}
